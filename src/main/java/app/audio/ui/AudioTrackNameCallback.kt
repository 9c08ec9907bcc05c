/*
 * Resolves a playlist entry's display name, in Chinese when the activity language is "cn", and
 * posts an update runnable to the UI thread. A null entry only refreshes the play buttons.
 */
package app.audio.ui

import com.milara.hires.hires.view.AudioPlayActivity
import com.milara.hires.model.RoomPlayListBean

class AudioTrackNameCallback(
    private val activity: AudioPlayActivity,
    private val deviceAudioId: String
) : (RoomPlayListBean?) -> Unit {
    override fun invoke(item: RoomPlayListBean?) {
        item?.let {
            val name = item.getTrackShowName("cn" == activity.language)
            activity.runOnUiThread(AudioPlayUpdateRunnable(name, activity, deviceAudioId))
        } ?: run {
            activity.updatePlayButtons()
        }
    }
}
