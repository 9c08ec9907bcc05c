/*
 * Runnable posted after a play-list lookup: a found bean becomes an AudioPlayItemBean whose
 * details are fetched, while null shows the get-url error toast.
 */
package app.audio.ui

import app.util.showToast
import com.milara.hires.hires.R
import com.milara.hires.hires.view.AudioPlayActivity
import com.milara.hires.model.RoomPlayListBean

/**
 * 查询到播放列表项时载入音频信息，否则提示错误
 */
class PlayErrorRunnable(private val bean: RoomPlayListBean?, private val activity: AudioPlayActivity) : Runnable {
    override fun run() {
        bean?.let { activity.fetchTrackDetail(it.getAudioPlayItemBean()) }
                ?: run { activity.getString(R.string.text_err_geturl).showToast(activity.mContext) }
    }
}
