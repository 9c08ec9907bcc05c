/*
 * For a non-null playlist entry, loads its track info into the home activity, but only while the
 * playback controller has no media item. Always returns true.
 */
package app.audio.ui

import app.dlna.playback.MediaPlaybackController
import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.model.RoomPlayListBean

class HomePlayCheckCallback(
    private val activity: HomeActivity
) : (RoomPlayListBean?) -> Boolean {
    override fun invoke(item: RoomPlayListBean?): Boolean {
        item?.let {
            if (MediaPlaybackController.SingletonHolder.instance.mediaItem == null) {
                activity.loadTrackInfo(item.getAudioPlayItemBean())
            }
        }
        return true
    }
}
