/*
 * Brings the play screen in line with a reported track. It updates the titles, the play/pause
 * icons and the cover rotation, then records the track id and refreshes the list views. It reads
 * the shared MediaPlaybackController state and notifies every PlaybackHub listener when the title
 * changes.
 */
package app.audio.ui

import app.dlna.playback.MediaPlaybackController
import app.playback2.PlaybackHub
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.AudioplayActivityBinding
import com.milara.hires.hires.view.AudioPlayActivity

internal class AudioPlayUpdateRunnable(private val title: String?, private val activity: AudioPlayActivity, private val audioId: String) : Runnable {
    override fun run() {
        // Titles are replaced only for a new id and only when the text differs from the shown
        // name; a null or empty title leaves them as they are.
        if (!title.isNullOrEmpty() && activity.pendingId != audioId && title != (activity.bindingView as AudioplayActivityBinding).tvName.getText().toString()) {
            (activity.bindingView as AudioplayActivityBinding).tvControllerName.setText(title)
            (activity.bindingView as AudioplayActivityBinding).tvName.setText(title)
            for (listener in PlaybackHub.listeners) {
                listener.setSource("com.milara.hires.refresh.music")
            }
        }
        if (MediaPlaybackController.instance.isPlaying) {
            // The rotation check keeps repeated runs from restarting the cover animation while
            // playback is already going.
            if (!(activity.bindingView as AudioplayActivityBinding).ivCover.isRotating) {
                (activity.bindingView as AudioplayActivityBinding).ivControllerPlay.setImageResource(R.drawable.ic_notify_pause)
                (activity.bindingView as AudioplayActivityBinding).ivPlay.setImageResource(R.drawable.ic_audio_pause)
                (activity.bindingView as AudioplayActivityBinding).ivCover.startRotation()
            }
        } else {
            activity.updatePlayButtons()
        }
        // This comes after the title check above, which relies on pendingId still holding the
        // previous id.
        if (activity.pendingId != audioId) {
            activity.pendingId = audioId
            activity.contentAdapter.notifyDataSetChanged()
            activity.playListDialog?.refreshPlayList()
        }
        activity.dismissLoading()
    }
}
