/*
 * Updates the player screen from a loaded play-list bean. A bean from the activity's current album
 * becomes the current audio, sets both track-name labels, refreshes the content list and play-list
 * dialog and spins the cover. Any other result stops the cover and restores the given name and
 * time.
 */
package app.audio.ui

import app.audio.playable.AudioPlayable
import app.playback.currentAudio
import com.milara.hires.hires.view.AudioPlayActivity
import com.milara.hires.model.RoomPlayListBean

/** Applies a loaded play-list item to the player UI. */
class PlayListUpdateLambda(
    private val activity: AudioPlayActivity,
    private val currentName: String,
    private val time: String,
) : (RoomPlayListBean?) -> Unit {
    override fun invoke(playListBean: RoomPlayListBean?) {
        // The early return keeps the fallback below from overwriting the labels just set.
        if (playListBean != null && playListBean.albumId == activity.albumId) {
            currentAudio =
                AudioPlayable(playListBean.getAudioPlayItemBean())
            val trackName = playListBean.getTrackShowName(activity.language == "cn")
            activity.bindingView.tvName.text = trackName
            activity.bindingView.tvControllerName.text = trackName
            activity.contentAdapter.notifyDataSetChanged()
            activity.playListDialog?.refreshPlayList()
            activity.bindingView.ivCover.startRotation()
            return
        }
        // A bean from another album still replaces currentAudio, though the labels revert.
        if (playListBean != null) {
            currentAudio =
                AudioPlayable(playListBean.getAudioPlayItemBean())
        }
        activity.bindingView.ivCover.stopRotation()
        activity.bindingView.tvName.text = currentName
        activity.bindingView.tvControllerName.text = currentName
        activity.bindingView.tvRightTime.text = time
    }
}
