/*
 * Receives the result of a bitmap load for the play screen: on success the bitmap becomes the
 * cover background drawable, and on failure the cover view's loadCover is called with an empty
 * source.
 */
package app.audio.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.image.glide.BitmapCallback
import com.milara.hires.hires.R
import com.milara.hires.hires.view.AudioPlayActivity

class AudioPlayCoverCallback(
    private val activity: AudioPlayActivity
) : BitmapCallback {
    override fun onError() {
        activity.bindingView.ivCover.loadCover(activity.mContext, "")
    }

    override fun onSuccess(bitmap: Bitmap) {
        // 处理加载成功的图片
        val drawable: Drawable = BitmapDrawable(activity.resources, bitmap)
        // Only ivCoverBg receives the loaded bitmap here; ivCover is left as it is.
        activity.bindingView.ivCoverBg.background = drawable
    }
}
