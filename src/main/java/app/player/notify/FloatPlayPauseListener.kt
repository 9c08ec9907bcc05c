/*
 * Play button of the float window: with a current track, mode 1 resumes all listeners and any
 * other mode passes the track to play again; with none, it only reschedules updateTask.
 */
package app.player.notify

import android.view.View
import app.playback.currentAudio
import app.playback.mode
import app.playback.play
import app.playback.resumeAll
import com.milara.hires.player.service.FloatService

class FloatPlayPauseListener(private val service: FloatService): View.OnClickListener{

    override fun onClick(v: View?) {

        service.handler.removeCallbacks(service.updateTask)
        val audio = currentAudio
        if (audio != null) {
            if (mode == 1) {
                resumeAll()
            } else {
                play(audio)
            }
        }

        service.handler.postDelayed(service.updateTask, service.hideDelay)
    }
}
