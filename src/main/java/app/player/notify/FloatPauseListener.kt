/*
 * Pause button of the float window: cancels the pending updateTask, pauses every PlaybackHub
 * listener only when mode is 0, then reposts updateTask after hideDelay.
 */
package app.player.notify

import android.view.View
import app.playback.mode
import app.playback2.PlaybackHub
import com.milara.hires.player.service.FloatService

class FloatPauseListener(private val service: FloatService): View.OnClickListener{

    override fun onClick(v: View?) {

        service.handler.removeCallbacks(service.updateTask)
        if (mode == 0) {
            PlaybackHub.listeners.forEach {
                it.onPause()
            }
        }

        service.handler.postDelayed(service.updateTask, service.hideDelay)
    }
}
