/*
 * Applies a numeric track status to the home screen. Status 0 updates the play bar, and 4
 * refreshes the playlist dialog and shows the play bar with a default, still cover. Null and any
 * other value change nothing.
 */
package app.audio.ui

import com.milara.hires.hires.R
import com.milara.hires.hires.view.HomeActivity

/**
 * Track status switch runnable
 */
class HomeStatusUpdater(
    private val status: Int?,
    private val activity: HomeActivity
) : Runnable {
    override fun run() {
        when (status) {
            0 -> { 
                activity.updatePlayBar()
            }
            1 -> { 
                activity.isPlaying = false
            }
            2 -> { 
                activity.isPlaying = false
            }
            4 -> { 
                activity.playListDialog?.refreshPlayList()
                activity.bindingView.ivCover.setCoverDrawable(R.drawable.ic_audiolist_default)
                activity.showPlayBar()
                activity.bindingView.ivCover.stopRotation()
            }
            else -> {}
        }
        // Statuses 1 and 2 have just cleared isPlaying, so HomePlayPauseUpdater then shows the
        // play icon and stops rotation on the UI thread.
        if (status == 1 || status == 2) {
            activity.runOnUiThread(HomePlayPauseUpdater(activity))
        }
    }
}
