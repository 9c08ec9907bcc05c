package app.player.notify

import android.view.View
import app.playback2.PlaybackHub
import com.milara.hires.player.service.FloatService

class FloatControlClickListener(private val service: FloatService): View.OnClickListener{

    override fun onClick(v: View?) {

        // Cancels the pending updateTask and reposts it after moving to the next track, so its delay restarts from
        // this click.
        service.handler.removeCallbacks(service.updateTask)
        PlaybackHub.listeners.forEach {
            it.onNext()
        }
        service.handler.postDelayed(service.updateTask, service.hideDelay)
    }
}
