/*
 * When run, passes a PlayFromIdAction built from the id, activity and index to the activity's
 * checkPlayNetwork.
 */
package app.audio.ui

import com.milara.hires.hires.view.AudioPlayActivity

class PlayByIdRunnable(
    private val activity: AudioPlayActivity,
    private val id: String,
    private val index: Int,
) : Runnable {
    override fun run() {
        activity.checkPlayNetwork(
            PlayFromIdAction(
                id,
                activity,
                index
            )
        )
    }
}
