/*
 * Handles a change of room playlist selection on the play page. It fetches track details for the
 * new entry only when the entry is non-null and the playback controller has no media item, and it
 * always returns true.
 */
package app.audio.ui

import app.dlna.playback.MediaPlaybackController
import com.milara.hires.hires.view.AudioPlayActivity
import com.milara.hires.model.RoomPlayListBean

/**
 * Room playlist selection change handler
 */
class AudioPlayRoomHandler(
    private val activity: AudioPlayActivity
) : Function1<RoomPlayListBean?, Boolean> {
    override fun invoke(bean: RoomPlayListBean?): Boolean {
        if (bean != null && null == MediaPlaybackController.instance.mediaItem) {
            activity.fetchTrackDetail(bean.getAudioPlayItemBean())
        }
        return true
    }
}
