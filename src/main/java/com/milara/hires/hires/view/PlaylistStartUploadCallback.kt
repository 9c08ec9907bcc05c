/*
 * Handles the outcome of the full upload started by PlaylistUploadAction. A toast is shown for
 * either result, then UploadHelper.uploading is set, false after an error and true after success,
 * before the loading indicator is dismissed.
 */
package com.milara.hires.hires.view

import android.widget.Toast
import app.usercenter.CoroutineHelper
import app.dlna.playback.UploadHelper
import com.milara.hires.hires.R
import kotlinx.coroutines.Dispatchers

class PlaylistStartUploadCallback(private val activity: AudioPlayActivity) : UploadHelper.PlaylistCallback {
    override fun onError(e: Exception?) {
        val message = activity.mContext.getString(R.string.text_divice_start_upload_err)
        val context = activity.mContext
        if (!message.isNullOrEmpty()) {
            Thread.currentThread().stackTrace
            // Show the toast on the main thread
            CoroutineHelper.launch(CoroutineHelper.scope(Dispatchers.Main)) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
        // The flag is set before dismissLoading, so it already holds the new value when the
        // loading indicator goes away.
        UploadHelper.uploading = false
        activity.dismissLoading()
    }

    override fun onSuccess(playlist: List<*>?) {
        // The playlist argument is not read; only the fixed success text is shown.
        val message = activity.mContext.getString(R.string.text_divice_start_upload_success)
        val context = activity.mContext
        if (!message.isNullOrEmpty()) {
            Thread.currentThread().stackTrace
            // Show the toast on the main thread
            CoroutineHelper.launch(CoroutineHelper.scope(Dispatchers.Main)) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
        UploadHelper.uploading = true
        activity.dismissLoading()
    }
}
