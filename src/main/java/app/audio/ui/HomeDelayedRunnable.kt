package app.audio.ui

import com.milara.hires.hires.view.HomeActivity

/**
 * When run, has the home activity check the network, then load the stored track id at the stored
 * position.
 */
class HomeDelayedRunnable(
    private val activity: HomeActivity,
    private val trackId: String,
    private val position: Int
) : Runnable {
    override fun run() {
        activity.checkNetworkThen(LoadTrackLambda(trackId, activity, position))
    }
}
