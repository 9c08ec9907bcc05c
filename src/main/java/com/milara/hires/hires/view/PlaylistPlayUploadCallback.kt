/*
 * Reports the result of a playlist upload to the remote device. Each outcome shows a fixed toast,
 * hides the loading indicator and sets UploadHelper.uploading: false on error, true on success.
 * The player's click branches read this flag to choose between driving the controller directly and
 * restarting from the first track.
 */
package com.milara.hires.hires.view

import android.widget.Toast
import app.usercenter.CoroutineHelper
import app.dlna.playback.UploadHelper
import com.milara.hires.hires.R
import kotlinx.coroutines.Dispatchers

class PlaylistPlayUploadCallback(private val activity: AudioPlayActivity) : UploadHelper.PlaylistCallback {
    override fun onError(e: Exception?) {
        // The exception e is not read; the error toast text is always the same.
        val message = activity.mContext.getString(R.string.text_divice_start_upload_err)
        val context = activity.mContext
        if (!message.isNullOrEmpty()) {
            Thread.currentThread().stackTrace
            // Show the toast on the main thread
            CoroutineHelper.launch(CoroutineHelper.scope(Dispatchers.Main)) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
        activity.dismissLoading()
        // The flag is set after dismissLoading here, while PlaylistStartUploadCallback sets it
        // before.
        UploadHelper.uploading = false
    }

    override fun onSuccess(playlist: List<*>?) {
        val message = activity.mContext.getString(R.string.text_divice_start_upload_success)
        val context = activity.mContext
        if (!message.isNullOrEmpty()) {
            Thread.currentThread().stackTrace
            // Show the toast on the main thread
            CoroutineHelper.launch(CoroutineHelper.scope(Dispatchers.Main)) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
        activity.dismissLoading()
        UploadHelper.uploading = true
    }

}
