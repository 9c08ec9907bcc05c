/*
 * Callback pair that delivers a decoded Bitmap or reports failure.
 */
package com.milara.hires.config.tool.image

import android.graphics.Bitmap

interface BitmapLoadingListener {
    fun onSuccess(bitmap: Bitmap)
    fun onError()
}
