/*
 * Previous-track button: cancels updateTask, calls onPre on every PlaybackHub listener, then
 * reposts updateTask so its hideDelay countdown restarts from this click.
 */
package app.player.notify

import android.view.View
import app.playback2.PlaybackHub
import com.milara.hires.player.service.FloatService

class FloatPreClickListener(private val service: FloatService): View.OnClickListener{

    override fun onClick(v: View?) {
        service.handler.removeCallbacks(service.updateTask)
        PlaybackHub.listeners.forEach {
            it.onPre()
        }
        service.handler.postDelayed(service.updateTask, service.hideDelay)
    }
}
