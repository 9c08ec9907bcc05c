/*
 * Given an item while the playback controller has no media item, loads its track info into the
 * home activity. Given null, stops every PlaybackHub listener. Returns true in all cases.
 */
package app.audio.ui

import app.dlna.playback.MediaPlaybackController
import app.playback2.PlaybackHub
import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.model.home.AudioPlayItemBean

class HomeAudioStopCallback(
    private val activity: HomeActivity
) : (AudioPlayItemBean?) -> Boolean {
    override fun invoke(item: AudioPlayItemBean?): Boolean {
        item?.let {
            if (MediaPlaybackController.SingletonHolder.instance.mediaItem == null) {
                activity.loadTrackInfo(item)
            }
        } ?: run {
            PlaybackHub.listeners.forEach { it.onStop() }
        }
        return true
    }
}
