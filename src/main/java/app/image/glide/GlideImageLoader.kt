/*
 * Glide-backed loader that turns an ImageConfig into RequestOptions and runs the request either
 * into an ImageView (loadImage) or into a background future (loadBitmap). Both paths share
 * buildRequestOptions, which maps priority, placeholder and error drawables, disk and memory
 * caching, and a chain of scale, blur and shape transformations. Every listener returns false, so
 * Glide still applies its own result or error drawable to the target. Exceptions thrown while
 * starting a request are printed and swallowed, so callers learn of a failure only through the
 * callbacks, if at all.
 */
package app.image.glide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import app.util.AppManager
import app.util.dpToPx
import app.image.glide.ImageConfig.CacheStrategy
import app.image.glide.ImageConfig.CornerPosition
import app.image.glide.ImageConfig.LoadType
import app.image.glide.ImageConfig.PriorityLevel
import app.image.glide.ImageConfig.ScaleType

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GlideImageLoader : BaseImageLoader() {

    /**
     * Lint flags the discarded return of listener(); the call changes requestBuilder in place, so
     * the returned value is not needed.
     */
    @SuppressLint("CheckResult")
    override fun loadImage(
        imageView: ImageView,
        loadData: Any,
        config: ImageConfig,
        loadCallback: LoadCallback?,
        callback: BitmapCallback?
    ) {
        // Requests are tied to the application rather than to the view's screen; the !! throws if
        // AppManager.application is still null.
        val app = AppManager.application!!


        // With asBitmap the result is decoded to a Bitmap that BitmapCallback can receive;
        // otherwise a Drawable request is made and BitmapCallback is never called.
        if (config.asBitmap) {
            val requestBuilder = Glide.with(app)
                .asBitmap()
                .load(loadData)
            // The listener is attached only when at least one callback will hear it.
            if (loadCallback != null || callback != null) {
                requestBuilder.listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        loadCallback?.onError()
                        callback?.onError()
                        // Returning false lets Glide go on to show the error drawable, if one is
                        // configured.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A null resource is reported as an error, so BitmapCallback.onSuccess
                        // only ever gets a non-null Bitmap.
                        if (resource == null) {
                            loadCallback?.onError()
                            callback?.onError()
                        } else {
                            loadCallback?.onSuccess()
                            callback?.onSuccess(resource)
                        }
                        // Returning false lets Glide still set the bitmap into imageView.
                        return false
                    }
                })
            }
            // into() can throw, for example when called off the main thread; the exception is only
            // printed and no callback fires.
            try {
                requestBuilder.apply(buildRequestOptions(app, config)).into(imageView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {

            val requestBuilder = Glide.with(app)
                .load(loadData)
            // Only LoadCallback is wired in this branch, since a Drawable result has no Bitmap to
            // pass on.
            if (loadCallback != null) {
                requestBuilder.listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {

                        loadCallback.onError()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Success is reported even when resource is null, unlike in the bitmap
                        // branch.
                        loadCallback.onSuccess()
                        return false
                    }
                })
            }
            try {
                requestBuilder.apply(buildRequestOptions(app, config)).into(imageView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a fresh RequestOptions on each call; each setter changes options in place, so their
     * return values are ignored. The transformation list is built so that the scale step runs
     * first, then blur, then the shape crop.
     */
    @SuppressLint("CheckResult")
    fun buildRequestOptions(context: Context, config: ImageConfig): RequestOptions {
        val options = RequestOptions()

        val priority = when (config.priority) {
            PriorityLevel.HIGH -> Priority.HIGH
            PriorityLevel.NORMAL -> Priority.NORMAL
            PriorityLevel.LOW -> Priority.LOW
        }
        // Placeholder and error drawables are set only when present; otherwise Glide's defaults
        // stay.
        options.priority(priority)


        config.placeholder?.let {
            options.placeholder(it)
        }


        config.errorDrawable?.let {
            options.error(it)
        }

        // SOURCE caches the original fetched bytes (DATA), RESULT caches the decoded and
        // transformed output (RESOURCE), and ALL keeps both.
        val strategy = when (config.cacheStrategy) {
            CacheStrategy.NONE -> DiskCacheStrategy.NONE
            CacheStrategy.SOURCE -> DiskCacheStrategy.DATA
            CacheStrategy.RESULT -> DiskCacheStrategy.RESOURCE
            CacheStrategy.ALL -> DiskCacheStrategy.ALL
        }
        options.diskCacheStrategy(strategy)


        // Only the opt-out is applied; when the flag is true, Glide's default of using the memory
        // cache stays.
        if (!config.useMemoryCache) {
            options.skipMemoryCache(true)
        }
        // Holds the shape and blur steps; it stays empty for NORMAL without blur, which selects
        // the plain centerCrop or centerInside shortcuts below.
        val transformsList = ArrayList<Transformation<Bitmap>>()


        when (config.loadType) {
            LoadType.NORMAL -> {
            }

            LoadType.CIRCLE -> {
                transformsList.add(CircleCrop())
            }

            // The corner set is turned into a single CornerType by testing membership, from the
            // largest pattern down to the smallest.
            LoadType.CORNER -> {
                // RoundedCornersTransformation(int radius, int margin, CornerType cornerType)
                // radius 是圆角半径（像素），margin 是边距
                val radiusPx = config.cornerRadius.dpToPx(context)

                // 根据配置的 corners 确定 CornerType
                val cornerType = config.corners?.let { corners ->
                    if (corners.contains(CornerPosition.TOP_LEFT) &&
                        corners.contains(CornerPosition.TOP_RIGHT) &&
                        corners.contains(CornerPosition.BOTTOM_LEFT) &&
                        corners.contains(CornerPosition.BOTTOM_RIGHT)
                    ) {
                        // Checks go from four corners to three, then to pairs, then to single
                        // corners, so each set is matched by its exact pattern before any smaller
                        // subset of it can match.
                        RoundedCornersTransformation.CornerType.ALL
                    } else if (corners.contains(CornerPosition.TOP_LEFT) &&
                        corners.contains(CornerPosition.TOP_RIGHT) &&
                        corners.contains(CornerPosition.BOTTOM_LEFT)
                    ) {
                        // Three-corner cases are named after the corner missing from the set, for
                        // example TOP_LEFT, TOP_RIGHT and BOTTOM_LEFT give OTHER_BOTTOM_RIGHT.
                        RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT
                    } else if (corners.contains(CornerPosition.TOP_LEFT) &&
                        corners.contains(CornerPosition.TOP_RIGHT) &&
                        corners.contains(CornerPosition.BOTTOM_RIGHT)
                    ) {
                        RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT
                    } else if (corners.contains(CornerPosition.TOP_LEFT) &&
                        corners.contains(CornerPosition.BOTTOM_LEFT) &&
                        corners.contains(CornerPosition.BOTTOM_RIGHT)
                    ) {
                        RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT
                    } else if (corners.contains(CornerPosition.TOP_RIGHT) &&
                        corners.contains(CornerPosition.BOTTOM_LEFT) &&
                        corners.contains(CornerPosition.BOTTOM_RIGHT)
                    ) {
                        RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT
                    } else if (corners.contains(CornerPosition.TOP_LEFT) &&
                        corners.contains(CornerPosition.TOP_RIGHT)
                    ) {
                        // A two-corner set matches exactly one pair check, because three- and
                        // four-corner sets were caught above.
                        RoundedCornersTransformation.CornerType.TOP
                    } else if (corners.contains(CornerPosition.TOP_LEFT) &&
                        corners.contains(CornerPosition.BOTTOM_LEFT)
                    ) {
                        RoundedCornersTransformation.CornerType.LEFT
                    } else if (corners.contains(CornerPosition.TOP_LEFT) &&
                        corners.contains(CornerPosition.BOTTOM_RIGHT)
                    ) {
                        // Example: [TOP_LEFT, BOTTOM_RIGHT] fails the TOP and LEFT checks and
                        // lands here.
                        RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT
                    } else if (corners.contains(CornerPosition.TOP_RIGHT) &&
                        corners.contains(CornerPosition.BOTTOM_LEFT)
                    ) {
                        RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT
                    } else if (corners.contains(CornerPosition.TOP_RIGHT) &&
                        corners.contains(CornerPosition.BOTTOM_RIGHT)
                    ) {
                        RoundedCornersTransformation.CornerType.RIGHT
                    } else if (corners.contains(CornerPosition.BOTTOM_LEFT) &&
                        corners.contains(CornerPosition.BOTTOM_RIGHT)
                    ) {
                        RoundedCornersTransformation.CornerType.BOTTOM
                    } else if (corners.contains(CornerPosition.TOP_LEFT)) {
                        RoundedCornersTransformation.CornerType.TOP_LEFT
                    } else if (corners.contains(CornerPosition.TOP_RIGHT)) {
                        RoundedCornersTransformation.CornerType.TOP_RIGHT
                    } else if (corners.contains(CornerPosition.BOTTOM_LEFT)) {
                        RoundedCornersTransformation.CornerType.BOTTOM_LEFT
                    } else if (corners.contains(CornerPosition.BOTTOM_RIGHT)) {
                        RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
                    } else {
                        // Reached only for an empty array, since every element must be one of the
                        // four positions; like a null corners, it rounds all four corners.
                        RoundedCornersTransformation.CornerType.ALL
                    }
                } ?: RoundedCornersTransformation.CornerType.ALL

                // The margin is fixed at 0, so only the radius and the corner type change between
                // calls.
                transformsList.add(RoundedCornersTransformation(radiusPx, 0, cornerType))
            }
        }

        // Blur is put at index 0 so the image is blurred before any circle or corner crop is cut.
        if (config.blur) {
            transformsList.add(
                0,
                BlurTransformation(config.blurRadius, config.blurSampling)
            )
        }
        // The scale step is inserted at index 0 last, so it runs first. Example: CIRCLE with blur
        // and CENTER_CROP gives [CenterCrop, Blur, CircleCrop].
        if (config.scaleType == ScaleType.CENTER_CROP) {
            if (transformsList.isEmpty()) {
                // With no other step to apply, Glide's built-in shortcut is enough.
                options.centerCrop()
            } else {
                transformsList.add(0, CenterCrop())
                // MultiTransformation applies the list in order as one transformation.
                options.transform(MultiTransformation(transformsList))
            }
        } else if (transformsList.isEmpty()) {
            // Any ScaleType other than CENTER_CROP, which here is NORMAL, uses centerInside.
            options.centerInside()
        } else {
            transformsList.add(0, CenterInside())
            options.transform(MultiTransformation(transformsList))
        }

        return options
    }

    /**
     * Loads without an ImageView, so the listener, which is always attached here, is the only way
     * results reach the caller.
     */
    @SuppressLint("CheckResult")
    fun loadBitmap(
        context: Context,
        loadData: Any,
        config: ImageConfig,
        loadCallback: LoadCallback?,
        callback: BitmapCallback?
    ) {
        val requestBuilder = Glide.with(context)
            .asBitmap()
            .load(loadData)
        requestBuilder.listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                loadCallback?.onError()
                callback?.onError()
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                if (resource == null) {
                    loadCallback?.onError()
                    callback?.onError()
                } else {
                    loadCallback?.onSuccess()
                    callback?.onSuccess(resource)
                }
                return false
            }
        })
        // 在协程中同步提交请求，结果通过 listener 回调
        GlobalScope.launch {
            try {
                // submit().get() blocks the coroutine's thread until the load ends; a failed load
                // also makes get() throw, and that exception is only printed.
                requestBuilder.apply(buildRequestOptions(context, config)).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
