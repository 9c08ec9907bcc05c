/*
 * Runnable that applies a position and duration to the play screen. It sets the elapsed text and
 * the seek arc percent, shows the play button when mode is 0, and sets the total time.
 */
package app.audio.ui

import app.playback.mode
import app.util.formatDuration
import com.milara.hires.hires.databinding.AudioplayActivityBinding
import com.milara.hires.hires.view.AudioPlayActivity

/**
 * 更新音频的播放时间进度
 */
class ProgressUpdater(private val activity: AudioPlayActivity,
                      private val position: Long?,
                      private val duration: Long?) : Runnable {
    override fun run() {
        val contentBinding = activity.bindingView as AudioplayActivityBinding

        // 计算播放百分比并显示
        val seekArc = contentBinding.seekArc

        position?.let { activePosition ->
            duration?.let { activeDuration ->
                contentBinding.tvLeftTime.text = formatDuration(activePosition)
                // Progress is a percent: position 30000 of duration 120000 gives 25. If either
                // value is null, the arc drops to 0 and the elapsed text stays as it was.
                seekArc.progress = (activePosition * 100 / activeDuration).toInt()
            } ?: run { seekArc.progress = 0 }
        } ?: run { seekArc.progress = 0 }

        // 及时更新播放状态按钮
        if (mode == 0) {
            // 更新按钮为播放
            activity.runOnUiThread(PlaybackStateRunnable(true, activity))
        }

        duration?.let {
            if (it > 1) {
                contentBinding.tvRightTime.apply {
                    val text = formatDuration(it)
                    // The view is reassigned only when the formatted total differs; durations of 1
                    // or less leave it untouched.
                    if (text != this.text) {
                        this.text = text
                    }
                }
            }
        }
    }
}
