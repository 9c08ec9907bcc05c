/*
 * Handles a play-update broadcast for the home screen's mini player and ignores it while the
 * activity is paused. Without an audio id it can only refresh listeners and reset the cover. With
 * an id it shows the play bar and marks playback as playing. It then either queries the room play
 * item for a new track or just starts the cover rotation for the current one.
 */
package app.audio.ui

import android.content.Intent
import app.dlna.playback.MediaPlaybackController
import app.playback.currentAudio
import app.playback2.PlaybackHub
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.HomeActivityBinding
import com.milara.hires.hires.view.HomeActivity

internal class HomeActionRunnable(private val action: String, private val activity: HomeActivity, private val intent: Intent) : Runnable {
    override fun run() {
        if ("com.zxt.droiddlna.action.play.update" == action && !activity.wasPaused) {
            val history = intent.getStringExtra("title")
            // A missing or empty title extra triggers startCasting before the audio id is checked.
            if (history.isNullOrEmpty()) {
                MediaPlaybackController.instance.startCasting()
            }
            val audioId = intent.getStringExtra("audioId")
            if (audioId.isNullOrEmpty()) {
                // Listeners are refreshed and the cover reset only when a title came without an
                // id; with neither, nothing else happens.
                if (!history.isNullOrEmpty()) {
                    for (listener in PlaybackHub.listeners) {
                        listener.setSource("com.milara.hires.refresh.music")
                    }
                    (activity.bindingView as HomeActivityBinding).homePlayerPlayList.setCoverDrawable(R.drawable.ic_audiolist_default)
                }
                return
            }
            activity.showPlayBar()
            activity.isPlaying = true
            MediaPlaybackController.instance.setPlaying(true)
            // A null currentAudio also counts as a new track, so the item is queried and the title
            // goes to HomePlayListLoadHandler.
            if (audioId != currentAudio?.id) {
                activity.viewModel.queryRoomPlayItem(audioId, HomePlayListLoadHandler(activity, history))
            } else {
                // The rotation check keeps a repeated update from restarting the animation.
                if (!(activity.bindingView as HomeActivityBinding).homePlayerPlayList.isRotating) {
                    (activity.bindingView as HomeActivityBinding).homePlayerPlay.setImageResource(R.drawable.ic_home_pause)
                    (activity.bindingView as HomeActivityBinding).homePlayerPlayList.startRotate()
                }
            }
        }
    }
}
