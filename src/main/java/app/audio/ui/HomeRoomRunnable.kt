/*
 * Applies a loaded room play item to the home screen. It replaces the shared currentAudio, and
 * when a title was supplied it refreshes listeners and sets the cover from the item's image or a
 * default. The play button and the cover rotation then follow the activity's isPlaying flag.
 */
package app.audio.ui

import app.audio.playable.AudioPlayable
import app.playback.currentAudio
import app.playback2.PlaybackHub
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.HomeActivityBinding
import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.model.RoomPlayListBean

internal class HomeRoomRunnable(private val room: RoomPlayListBean, private val history: String?, private val activity: HomeActivity) : Runnable {
    override fun run() {
        // currentAudio is set before any view work, whether or not a title is present.
        currentAudio = AudioPlayable(room.getAudioPlayItemBean())
        if (!history.isNullOrEmpty()) {
            for (listener in PlaybackHub.listeners) {
                listener.setSource("com.milara.hires.refresh.music")
            }
            // An empty imgUrl uses the default list drawable instead of loading a URL.
            if (room.imgUrl.isEmpty()) {
                (activity.bindingView as HomeActivityBinding).homePlayerPlayList.setCoverDrawable(R.drawable.ic_audiolist_default)
            } else {
                (activity.bindingView as HomeActivityBinding).homePlayerPlayList.setCoverUrl(activity.mContext, room.imgUrl)
            }
        }
        // This step runs for every room, even when no title was given.
        if (activity.isPlaying) {
            (activity.bindingView as HomeActivityBinding).homePlayerPlay.setImageResource(R.drawable.ic_home_pause)
            (activity.bindingView as HomeActivityBinding).homePlayerPlayList.startRotate()
        } else {
            (activity.bindingView as HomeActivityBinding).homePlayerPlay.setImageResource(R.drawable.ic_home_play)
            (activity.bindingView as HomeActivityBinding).homePlayerPlayList.stopRotate()
        }
    }
}
