/*
 * Runnable that maps a playback state code onto the play screen's widgets, taking titles and
 * duration from the given AudioInfo. Each run reads the activity's binding and touches only the
 * views for its branch. Codes other than 4, 0, 1 and 2, including null, change nothing.
 */
package app.audio.ui

import app.playback.model.AudioInfo
import app.util.formatDuration
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.AudioplayActivityBinding
import com.milara.hires.hires.view.AudioPlayActivity

/**
 * 根据播放状态码更新播放界面
 */
class AudioStateUpdater(private val code: Int?, private val activity: AudioPlayActivity, private val info: AudioInfo) :
        Runnable {
    override fun run() {
        // The cast requires the activity's binding to be an AudioplayActivityBinding, or it throws
        // ClassCastException.
        val contentBinding = activity.bindingView as AudioplayActivityBinding

        when (code) {
            4 -> {
                contentBinding.tvLeftTime.text = activity.getString(R.string.text_audio_time)
                contentBinding.tvRightTime.text = activity.getString(R.string.text_audio_time)

                // 确保播放停止
                contentBinding.ivCover.stopRotation()

                // 更改UI显示内容
                contentBinding.tvName.text = activity.getString(R.string.text_loading_default)
                contentBinding.tvControllerName.text = activity.getString(R.string.text_loading_default)
            }
            0 -> {
                // 更新播放列表
                activity.playListDialog?.refreshPlayList()

                // 更新播放按钮状态
                activity.runOnUiThread(PlaybackStateRunnable(true, activity))

                val seekArc = contentBinding.seekArc
                // Only a track from the same album gets full details and an enabled seek arc;
                // otherwise the screen is reset and seeking is turned off.
                if (activity.isSameAlbum(info.albumId, info.albumType)) {
                    // 相同专辑
                    contentBinding.tvLeftTime.text = activity.getString(R.string.text_audio_time)
                    // 显示总时长
                    contentBinding.tvRightTime.text = if (info.duration > 1) {
                        formatDuration(info.duration)
                    } else {
                        activity.getString(R.string.text_audio_time)
                    }

                    // 确保播放开始
                    contentBinding.ivCover.startRotation()
                    // 更改UI显示内容
                    contentBinding.tvName.text = info.getName(activity.language)
                    contentBinding.tvControllerName.text = info.getName(activity.language)

                    // The content list is redrawn only when the track's album id equals the
                    // activity's albumId, so the list can show the new current track.
                    if (info.albumId == activity.albumId) {
                        // 更新当前的播放显示
                        activity.contentAdapter.notifyDataSetChanged()
                    }
                    // 激活进度条
                    seekArc.isEnabled = true
                } else {
                    // 不同专辑
                    // 更改UI显示内容
                    activity.playItem?.apply {
                        // The language flag is true only for exactly "cn". resetPlayerUi runs
                        // after the names are set, and it also runs when playItem is null.
                        contentBinding.tvName.text = this.getTrackShowName(activity.language == "cn")
                        contentBinding.tvControllerName.text = this.getTrackShowName(activity.language == "cn")

                        // 重置UI
                        activity.resetPlayerUi()
                    } ?: run { activity.resetPlayerUi() }

                    // 关闭进度条
                    seekArc.isEnabled = false
                }
            }
            1, 2 -> {
                // Codes 1 and 2 act only while the cover is rotating, so repeated notifications
                // don't resend the button update or refresh the list.
                if (contentBinding.ivCover.isRotating) {
                    // 更新播放按钮状态
                    activity.runOnUiThread(PlaybackStateRunnable(false, activity))

                    // 确保播放停止
                    contentBinding.ivCover.stopRotation()

                    // 更新播放列表
                    activity.playListDialog?.refreshPlayList()
                }
            }
            else -> {
            }
        }
    }
}
