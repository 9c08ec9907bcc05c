/*
 * Syncs the home play bar with the activity's playing flag: the button shows pause while playing
 * and play otherwise, and the cover rotates only while playing.
 */
package app.audio.ui

import com.milara.hires.hires.R
import com.milara.hires.hires.view.HomeActivity

/**
 * Play/pause button toggle runnable
 */
class HomePlayPauseUpdater(
    private val activity: HomeActivity
) : Runnable {
    override fun run() {
        if (activity.isPlaying) {
            // Rotation is started only when wasPaused is false, but it is always stopped when
            // playback is off.
            if (!activity.wasPaused) {
                activity.bindingView.ivCover.startRotation()
            }
            activity.bindingView.ivPlay.setImageResource(R.drawable.ic_home_pause)
        } else {
            activity.bindingView.ivCover.stopRotation()
            activity.bindingView.ivPlay.setImageResource(R.drawable.ic_home_play)
        }
    }
}
