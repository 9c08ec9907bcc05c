/*
 * Handles both upload outcomes for a fragment: each toasts a success or error message, sets
 * UploadHelper.uploading to match, then calls loadingCallback with false when it is set.
 */
package app.audio.ui

import app.dlna.playback.UploadHelper
import app.util.showToast
import com.milara.hires.hires.R
import com.milara.hires.hires.view.AudioPlayListFragment

/** Shows the upload result, stores it in [UploadHelper.uploading] and passes `false` to the fragment's loading callback. */
class UploadCallback(
    private val fragment: AudioPlayListFragment,
) : UploadHelper.PlaylistCallback {
    /**
     * The returned audio ids are ignored; only the toast, the flag and the callback react.
     */
    override fun onSuccess(audioIds: List<*>?) {
        showToast(
            fragment.getAppContext(),
            fragment.getAppContext().getString(R.string.text_divice_start_upload_success),
        )
        UploadHelper.uploading = true
        fragment.loadingCallback?.invoke(false)
    }

    override fun onError(err: Exception?) {
        showToast(
            fragment.getAppContext(),
            fragment.getAppContext().getString(R.string.text_divice_start_upload_err),
        )
        UploadHelper.uploading = false
        fragment.loadingCallback?.invoke(false)
    }
}
