/*
 * Receives the decoded Bitmap on success, or a bare error signal.
 */
package app.image.glide

import android.graphics.Bitmap

interface BitmapCallback {

    fun onSuccess(bitmap: Bitmap)

    fun onError()
}
