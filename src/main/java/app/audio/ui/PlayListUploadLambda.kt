/*
 * Converts each loaded bean to an AudioPlayable and passes the list to UploadHelper.uploadPlaylist
 * with 0, an UploadCallback and the fragment's default name; a null list skips the upload.
 */
package app.audio.ui

import app.audio.playable.AudioPlayable
import app.dlna.playback.UploadHelper
import com.milara.hires.hires.view.AudioPlayListFragment
import com.milara.hires.model.RoomPlayListBean

/** Uploads the [RoomPlayListBean] items to the device. */
class PlayListUploadLambda(
    private val fragment: AudioPlayListFragment,
) : (List<com.milara.hires.model.RoomPlayListBean>?) -> Unit {
    override fun invoke(beans: List<com.milara.hires.model.RoomPlayListBean>?) {
        if (beans == null) return
        UploadHelper.uploadPlaylist(
            fragment.getAppContext(),
            beans.map { AudioPlayable(it.getAudioPlayItemBean()) },
            0,
            UploadCallback(fragment),
            fragment.defaultName,
        )
    }
}
