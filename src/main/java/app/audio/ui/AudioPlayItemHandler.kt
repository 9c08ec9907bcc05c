/*
 * Reacts to a change of the selected playlist item on the play page and always returns true.
 */
package app.audio.ui

import app.dlna.playback.MediaPlaybackController
import app.playback2.PlaybackHub
import com.milara.hires.hires.view.AudioPlayActivity
import com.milara.hires.model.home.AudioPlayItemBean

/**
 * Playlist selection change handler for audio play page
 */
class AudioPlayItemHandler(
    private val activity: AudioPlayActivity
) : Function1<AudioPlayItemBean?, Boolean> {
    override fun invoke(bean: AudioPlayItemBean?): Boolean {
        // A null selection means nothing is selected, so every listener registered with
        // PlaybackHub is told to stop.
        if (bean == null) {
            for (listener in PlaybackHub.listeners) {
                listener.onStop()
            }
        } else if (null == MediaPlaybackController.instance.mediaItem) {
            activity.fetchTrackDetail(bean)
        }
        return true
    }
}
