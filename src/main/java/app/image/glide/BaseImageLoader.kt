/*
 * Contract for showing loadData in an ImageView; omitted config takes every Builder default.
 */
package app.image.glide

import android.widget.ImageView

abstract class BaseImageLoader {
    abstract fun loadImage(
        imageView: ImageView,
        loadData: Any,
        config: ImageConfig = ImageConfig(ImageConfig.Builder()),
        loadCallback: LoadCallback? = null,
        callback: BitmapCallback? = null
    )
}
