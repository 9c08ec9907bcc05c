/*
 * After a permission result, loads the room playlist, rebuilds it as AudioPlayable items and
 * uploads it through UploadHelper, starting at the track the current media controller is playing.
 * Toasts tell the user when the upload starts, succeeds or fails. Success or failure also sets the
 * shared UploadHelper.uploading flag and dismisses the activity's loading indicator. A denied
 * permission does nothing.
 */
package app.audio.ui

import android.widget.Toast
import app.audio.playable.AudioPlayable
import app.dlna.playback.UploadHelper
import com.milara.hires.hires.R
import com.milara.hires.hires.view.AudioPlayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class UploadPermissionAction(private val activity: AudioPlayActivity) :
    ((Boolean) -> Unit) {
    override fun invoke(granted: Boolean) {
        if (granted) {
            activity.viewModel.loadRoomPlayList { mediaList ->
                val media = UploadHelper.getCurrentMediaController()
                val mediaId = media?.audioId
                val audioPlayList = java.util.ArrayList<AudioPlayable>()
                // Upload starts at the track that is playing right now
                var startIndex = 0
                // Each match overwrites startIndex with the slot the item is about to take, so the
                // last match wins; e.g. with tracks A, B, C and B playing, startIndex is 1, and
                // with no match it stays 0.
                mediaList?.forEach { playable ->
                    if (mediaId == playable.audioId) {
                        startIndex = audioPlayList.size
                    }
                    audioPlayList.add(AudioPlayable(playable.getAudioPlayItemBean()))
                }

                val startText = activity.mContext.getString(R.string.text_divice_start_upload)
                val startContext = activity.mContext
                // Each toast is posted through Dispatchers.Main so it is shown on the main thread,
                // whatever thread runs this code.
                if (startText.isNotEmpty()) {
                    Thread.currentThread().stackTrace
                    CoroutineScope(Dispatchers.Main).launch {
                        Toast.makeText(startContext, startText, Toast.LENGTH_SHORT).show()
                    }
                }
                UploadHelper.uploadPlaylist(activity.mContext,
                    audioPlayList,
                    startIndex,
                    object : UploadHelper.PlaylistCallback {
                        override fun onSuccess(successUrls: List<*>?) {
                            val successText = activity.mContext.getString(R.string.text_divice_start_upload_success)
                            val successContext = activity.mContext
                            if (successText.isNotEmpty()) {
                                Thread.currentThread().stackTrace
                                CoroutineScope(Dispatchers.Main).launch {
                                    Toast.makeText(successContext, successText, Toast.LENGTH_SHORT).show()
                                }
                            }
                            // The shared uploading flag is set to true only on success; onError
                            // resets it to false.
                            UploadHelper.uploading = true
                            activity.dismissLoading()
                        }

                        override fun onError(throwable: Exception?) {
                            val errorText = activity.mContext.getString(R.string.text_divice_start_upload_err)
                            val errorContext = activity.mContext
                            if (errorText.isNotEmpty()) {
                                Thread.currentThread().stackTrace
                                CoroutineScope(Dispatchers.Main).launch {
                                    Toast.makeText(errorContext, errorText, Toast.LENGTH_SHORT).show()
                                }
                            }
                            UploadHelper.uploading = false
                            activity.dismissLoading()
                        }
                    }, activity.language)
            }
        }
    }
}
