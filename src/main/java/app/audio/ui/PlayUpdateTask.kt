/*
 * Handles a playback-update broadcast for the audio play screen. When the intent has no title, it
 * starts casting. It then uses the intent's albumId and audioId to decide whether this screen's
 * album is playing, and sets the shared playing flag. With no album id, the audio id is checked
 * against saved play list names. With this screen's album id, the track name is fetched through
 * AudioTrackNameCallback.
 */
package app.audio.ui

import android.content.Intent
import app.dlna.playback.MediaPlaybackController
import com.milara.hires.hires.view.AudioPlayActivity

/**
 * 播放状态更新任务
 */
class PlayUpdateTask(
    private val action: String,
    private val intent: Intent,
    private val activity: AudioPlayActivity
) : Runnable {

    override fun run() {
        // Any other action is ignored.
        if (action == "com.zxt.droiddlna.action.play.update") {
            val title = intent.getStringExtra("title")
            if (title.isNullOrEmpty()) {
                MediaPlaybackController.instance.startCasting()
            }
            val cacheAlbumId = intent.getStringExtra("albumId")
            val cacheAudioId = intent.getStringExtra("audioId")
            // With neither an album id nor an audio id, nothing changes.
            if (cacheAlbumId.isNullOrEmpty()) {
                if (!cacheAudioId.isNullOrEmpty()) {
                    if (activity.viewModel.getPlayListNames().contains(cacheAudioId)) {
                        activity.viewModel.fetchPlayListBean(cacheAudioId) { roomPlayListBean ->
                            if (roomPlayListBean != null) {
                                // Playing is true only when the stored play list belongs to this
                                // screen's album.
                                MediaPlaybackController.instance.isPlaying = roomPlayListBean.albumId == activity.albumId
                                val name = roomPlayListBean.getTrackShowName(activity.language == "cn")
                                activity.runOnUiThread(
                                    AudioPlayUpdateRunnable(
                                        name,
                                        activity,
                                        cacheAudioId
                                    )
                                )
                            } else {
                                MediaPlaybackController.instance.isPlaying = false
                                activity.updatePlayButtons()
                            }
                        }
                    } else {
                        MediaPlaybackController.instance.isPlaying = false
                        activity.updatePlayButtons()
                    }
                }
            } else if (cacheAlbumId == activity.albumId) {
                if (!cacheAudioId.isNullOrEmpty()) {
                    MediaPlaybackController.instance.isPlaying = true
                    activity.viewModel.fetchPlayListBean(cacheAudioId, AudioTrackNameCallback(activity, cacheAudioId))
                } else {
                    MediaPlaybackController.instance.isPlaying = false
                    activity.updatePlayButtons()
                }
            }
        }
    }
}
