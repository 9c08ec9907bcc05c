/*
 * Declares the loading contract: load into a Context or an ImageView, optionally with bitmap
 * delivery, plus GIF loading and cache clearing. Defaults on abstract functions apply to every
 * override, and defaultConfig() is evaluated on each call.
 */
package com.milara.hires.config.tool.image

import android.content.Context
import android.widget.ImageView

abstract class ImageLoader {

    companion object {
        /**
         * Calls GlideLoader() on each invocation and keeps no instance.
         */
        fun getGlideInstance(): ImageLoader {
            return GlideLoader()
        }
    }

    abstract fun load(
        context: Context,
        loadData: Any,
        config: ImageLoadConfig = defaultConfig(),
        listener: ImageLoadingListener? = null,
        bitmapListener: BitmapLoadingListener? = null
    )

    abstract fun load(
        imageView: ImageView,
        loadData: Any,
        config: ImageLoadConfig = defaultConfig(),
        listener: ImageLoadingListener? = null,
        bitmapListener: BitmapLoadingListener? = null
    )

    abstract fun loadGif(
        imageView: ImageView,
        loadData: Any,
        config: ImageLoadConfig = defaultConfig(),
    )

    abstract fun clearCache()
}
