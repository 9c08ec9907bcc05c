/*
 * Play-list callback that stores the first returned item as currentAudio and clears the fragment's
 * loading state on success or error.
 */
package app.audio.ui

import app.dlna.playback.UploadHelper
import app.playback.currentAudio
import app.playback.model.AudioInfo
import com.milara.hires.hires.view.AudioPlayListFragment

/**
 * 公用播放列表回调监听器
 **/
class PlayListFetchListener(private val fragment: AudioPlayListFragment) : UploadHelper.PlaylistCallback {
    override fun onSuccess(list: List<*>?) {
        // A non-null list must be non-empty and start with an AudioInfo.
        list?.let { currentAudio = it[0] as AudioInfo }
        fragment.loadingCallback?.invoke(false)
    }

    override fun onError(e: Exception?) {
        fragment.loadingCallback?.invoke(false)
    }
}
