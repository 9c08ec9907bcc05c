/*
 * Reports the result of a playlist upload started from the before-list fragment. On either outcome
 * it shows a short toast, sets UploadHelper's shared uploading flag and tells the fragment's
 * loading callback to stop.
 */
package app.audio.ui

import app.dlna.playback.UploadHelper
import app.util.showToast
import com.milara.hires.hires.R
import com.milara.hires.hires.view.AudioPlayBeforeListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AudioPlayUploadCallback(private val fragment: AudioPlayBeforeListFragment) : UploadHelper.PlaylistCallback {
    override fun onError(throwable: Exception?) {
        val errMsg = fragment.getAppContext().getString(R.string.text_divice_start_upload_err)
        val context = fragment.getAppContext()
        if (!errMsg.isNullOrEmpty()) {
            Thread.currentThread().stackTrace
            // The toast runs in a new Main-dispatcher coroutine, so it reaches the main thread
            // whatever thread invokes this callback.
            CoroutineScope(Dispatchers.Main).launch(block = { showToast(context, errMsg, 0) })
        }
        UploadHelper.uploading = false
        // Loading ends on error just as it does on success.
        fragment.loadingCallback?.invoke(false)
    }

    override fun onSuccess(playlist: List<*>?) {
        val showMsg = fragment.getAppContext().getString(R.string.text_divice_start_upload_success)
        val context = fragment.getAppContext()
        if (!showMsg.isNullOrEmpty()) {
            Thread.currentThread().stackTrace
            CoroutineScope(Dispatchers.Main).launch(block = { showToast(context, showMsg, 0) })
        }
        // Success sets uploading to true, while an error clears it.
        UploadHelper.uploading = true
        fragment.loadingCallback?.invoke(false)
    }
}
