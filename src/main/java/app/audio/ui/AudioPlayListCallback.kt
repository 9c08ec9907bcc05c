/*
 * Turns a room playlist into AudioPlayable items and starts uploading them through UploadHelper,
 * with a toast announcing the start. The nested AudioPlayUploadCallback gets the result. It toasts
 * success or error, records the outcome in the shared UploadHelper.uploading flag, and dismisses
 * the activity's loading indicator in both cases.
 */
package app.audio.ui

import android.widget.Toast
import app.audio.playable.AudioPlayable
import app.dlna.playback.UploadHelper
import com.milara.hires.hires.R
import com.milara.hires.hires.view.AudioPlayActivity
import com.milara.hires.model.RoomPlayListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioPlayListCallback(
    private val activity: AudioPlayActivity
) : (List<RoomPlayListBean>?) -> Unit {
    override fun invoke(roomList: List<RoomPlayListBean>?) {
        // A null roomList gives an empty list, and the upload is still started with it.
        val list = ArrayList<AudioPlayable>()
        if (roomList != null) {
            for (item in roomList) {
                list.add(AudioPlayable(item.getAudioPlayItemBean()))
            }
        }
        val message = activity.mContext.getString(R.string.text_divice_start_upload)
        val context = activity.mContext
        if (message.isNotEmpty()) {
            Thread.currentThread().stackTrace
            // Launching on Dispatchers.Main creates the toast on the main thread, whichever thread
            // calls invoke.
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
        // The outcome arrives only through AudioPlayUploadCallback, which is also where the
        // loading indicator is dismissed.
        UploadHelper.uploadPlaylist(activity.mContext, list, 0, AudioPlayUploadCallback(activity), activity.language)
    }

    class AudioPlayUploadCallback(
        private val activity: AudioPlayActivity
    ) : UploadHelper.PlaylistCallback {
        override fun onError(throwable: Exception?) {
            val message = activity.mContext.getString(R.string.text_divice_start_upload_err)
            val context = activity.mContext
            if (message.isNotEmpty()) {
                Thread.currentThread().stackTrace
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
            // Leaving uploading false makes PlayListItemRunnable start a new upload on the next
            // tap instead of calling playOnRemote.
            UploadHelper.uploading = false
            activity.dismissLoading()
        }

        override fun onSuccess(tracks: List<*>?) {
            val message = activity.mContext.getString(R.string.text_divice_start_upload_success)
            val context = activity.mContext
            if (message.isNotEmpty()) {
                Thread.currentThread().stackTrace
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
            // This is the flag PlayListItemRunnable checks before playing an entry remotely.
            UploadHelper.uploading = true
            activity.dismissLoading()
        }
    }
}
