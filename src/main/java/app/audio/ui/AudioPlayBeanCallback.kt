/*
 * Converts a non-null playlist entry to its play-item bean and has the activity fetch that track's
 * detail; null input does nothing.
 */
package app.audio.ui

import com.milara.hires.hires.view.AudioPlayActivity
import com.milara.hires.model.RoomPlayListBean

class AudioPlayBeanCallback(
    private val activity: AudioPlayActivity
) : (RoomPlayListBean?) -> Unit {
    override fun invoke(item: RoomPlayListBean?) {
        item?.let { activity.fetchTrackDetail(item.getAudioPlayItemBean()) }
    }
}
