/*
 * Turns an ImageLoadConfig into Glide requests that load bitmaps, drawables or GIFs into an
 * ImageView, or into no view at all, in which case only the listeners receive the result. Each
 * load path follows the same order: start a request builder, attach a thumbnail, attach a listener
 * when callbacks are given, then apply the options from generateRequestOptions and start the
 * request. generateRequestOptions sets priority, placeholder, error image, caching, size and cache
 * signature, and builds the transformation chain with the crop step first. The class keeps no
 * state of its own; AppManager.application is read only when no view context is available and when
 * clearing the cache.
 */
package com.milara.hires.config.tool.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import app.util.AppManager

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GlideLoader : ImageLoader() {
    override fun load(
        imageView: ImageView,
        loadData: Any,
        config: ImageLoadConfig,
        listener: ImageLoadingListener?,
        bitmapListener: BitmapLoadingListener?
    ) {
        // Falls back to the application context if the view reports no context.
        val context = imageView.context ?: AppManager.application!!
        if (config.asBitmap) {
            Glide.with(context).asBitmap().load(loadData).run {
                // A positive thumbnail value wins, so thumbnailUrl is used only when thumbnail is
                // zero or less, and it is loaded through the same bitmap pipeline so its type
                // matches the main request.
                if (config.thumbnail > 0) {
                    thumbnail(config.thumbnail)
                } else if (config.thumbnailUrl != null) {
                    thumbnail(Glide.with(context).asBitmap().load(config.thumbnailUrl))
                }
                // Glide's listener() replaces any listener already set on the builder, and it is
                // attached only when at least one callback exists, so a call with both callbacks
                // null adds no listener.
                if (null != listener || null != bitmapListener) {
                    listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            listener?.onError()
                            bitmapListener?.onError()
                            // Returning false lets Glide keep its default handling, so the error
                            // drawable from the options is still shown after the callbacks run.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A null bitmap is reported as an error to both callbacks, so
                            // bitmapListener.onSuccess is only ever called with a non-null bitmap.
                            if (null == resource) {
                                listener?.onError()
                                bitmapListener?.onError()
                            } else {
                                listener?.onSuccess()
                                bitmapListener?.onSuccess(resource)
                            }
                            // False again leaves it to Glide to set the bitmap on the target view;
                            // the callbacks only observe the result.
                            return false
                        }
                    })
                }
                // The options are applied last, after the thumbnail and listener, and any
                // exception from building or starting the request is printed and dropped, so
                // neither callback fires in that case.
                try {
                    apply(generateRequestOptions(context, config)).into(imageView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // In the drawable path only listener is attached; bitmapListener is never called,
            // because no Bitmap is produced here.
            Glide.with(context).load(loadData).run {
                if (config.thumbnail > 0) {
                    thumbnail(config.thumbnail)
                } else if (config.thumbnailUrl != null) {
                    thumbnail(Glide.with(context).load(config.thumbnailUrl))
                }
                if (null != listener) {
                    listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            listener?.onError()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Success is reported here without checking whether resource is null,
                            // unlike the bitmap path.
                            listener?.onSuccess()
                            return false
                        }
                    })
                }
                try {
                    apply(generateRequestOptions(context, config)).into(imageView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Loads animated content with no callbacks at all; with asBitmap set, Glide decodes only a
     * single still frame, so the image does not animate.
     */
    override fun loadGif(
        imageView: ImageView,
        loadData: Any,
        config: ImageLoadConfig,
    ) {
        val context = imageView.context ?: AppManager.application!!
        if (config.asBitmap) {
            Glide.with(context).asBitmap().load(loadData).run {
                if (config.thumbnail > 0) {
                    thumbnail(config.thumbnail)
                } else if (config.thumbnailUrl != null) {
                    thumbnail(Glide.with(context).asBitmap().load(config.thumbnailUrl))
                }
                try {
                    apply(generateRequestOptions(context, config)).into(imageView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // asGif() makes the request fail when the data is not a GIF, and the thumbnail request
            // uses asGif() too so both have the same resource type.
            Glide.with(context).asGif().load(loadData).run {
                if (config.thumbnail > 0) {
                    thumbnail(config.thumbnail)
                } else if (config.thumbnailUrl != null) {
                    thumbnail(Glide.with(context).asGif().load(config.thumbnailUrl))
                }
                try {
                    apply(generateRequestOptions(context, config)).into(imageView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Without a view there is no target to display into, so the loaded bitmap reaches the caller
     * only through bitmapListener.onSuccess.
     */
    override fun load(
        context: Context,
        loadData: Any,
        config: ImageLoadConfig,
        listener: ImageLoadingListener?,
        bitmapListener: BitmapLoadingListener?
    ) {
        Glide.with(context).asBitmap().load(loadData).run {
            if (config.thumbnail > 0) {
                thumbnail(config.thumbnail)
            } else if (config.thumbnailUrl != null) {
                thumbnail(Glide.with(context).asBitmap().load(config.thumbnailUrl))
            }
            if (null != listener || null != bitmapListener) {
                listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        listener?.onError()
                        bitmapListener?.onError()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (null == resource) {
                            listener?.onError()
                            bitmapListener?.onError()
                        } else {
                            listener?.onSuccess()
                            bitmapListener?.onSuccess(resource)
                        }
                        return false
                    }
                })
            }
            // No target view here, so the request is run to completion off the main thread
            GlobalScope.launch {
                try {
                    // submit() with no size asks Glide for the original image size unless
                    // overrideSize is set, and get() blocks the coroutine until the load finishes;
                    // a failed load throws here and is printed, while the listener has already
                    // received onLoadFailed.
                    apply(generateRequestOptions(context, config)).submit().get()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Glide's clearDiskCache must not run on the main thread, so it is launched in a coroutine;
     * the in-memory cache is left as it is.
     */
    override fun clearCache() {
        GlobalScope.launch {
            Glide.get(AppManager.application!!).clearDiskCache()
        }
    }

    /**
     * A new RequestOptions is built for each request, and the return values of its setters are
     * ignored, which works because a freshly constructed RequestOptions is changed in place.
     */
    private fun generateRequestOptions(context: Context, config: ImageLoadConfig): RequestOptions {
        // Each ImageLoadConfig priority maps directly to the Glide priority of the same name.
        val requestOptions = RequestOptions().priority(when (config.priority) {
            ImageLoadConfig.Priority.HIGH -> Priority.HIGH
            ImageLoadConfig.Priority.NORMAL -> Priority.NORMAL
            ImageLoadConfig.Priority.LOW -> Priority.LOW
        })
        config.placeholder?.let {
            requestOptions.placeholder(it)
        }
        config.errorImage?.let {
            requestOptions.error(it)
        }
        // RESULT stores only the transformed output (RESOURCE), SOURCE stores only the original
        // downloaded data (DATA), ALL stores both and NONE disables the disk cache.
        requestOptions.diskCacheStrategy(when (config.diskCacheStrategy) {
            ImageLoadConfig.DiskCache.ALL -> DiskCacheStrategy.ALL
            ImageLoadConfig.DiskCache.RESULT -> DiskCacheStrategy.RESOURCE
            ImageLoadConfig.DiskCache.SOURCE -> DiskCacheStrategy.DATA
            ImageLoadConfig.DiskCache.NONE -> DiskCacheStrategy.NONE
        })
        // The memory cache is skipped only when useMemoryCache is false; otherwise Glide's default
        // applies.
        if (!config.useMemoryCache) {
            requestOptions.skipMemoryCache(true)
        }
        config.overrideSize?.let {
            requestOptions.override(it.width, it.height)
        }
        // A non-empty tag becomes part of the cache key through a GlideUrl signature, so the same
        // model loaded with a different tag misses cached entries; a null or empty tag adds no
        // signature.
        config.tag?.let {
            if (it.isNotEmpty()) {
                requestOptions.signature(GlideUrl(it))
            }
        }

        // MultiTransformation applies its list in order, so the insertions at index 0 below decide
        // the order in which the effects run.
        val transformations = mutableListOf<Transformation<Bitmap>>()
        when (config.loadType) {
            ImageLoadConfig.LoadType.NORMAL -> {
            }
            ImageLoadConfig.LoadType.CIRCLE -> {
                transformations.add(CircleCrop())
            }
            ImageLoadConfig.LoadType.CORNER -> {
                // The corner radius is given in dp and is converted to pixels with rounding:
                // corner 8 at density 2.75 gives 8 × 2.75 + 0.5 = 22.5, which becomes 22 px; the
                // margin is 0.
                transformations.add(RoundedCornersTransformation((config.corner * context.resources.displayMetrics.density + 0.5f).toInt(), 0,
                    (config.cornerPosition ?: emptyArray()).let {
                        // A null cornerPosition is treated as empty and ends in the final else,
                        // which gives ALL. The checks go from four corners down to one, so a
                        // larger set matches before its subsets: {TOP_LEFT, TOP_RIGHT,
                        // BOTTOM_LEFT} reaches OTHER_BOTTOM_RIGHT before the TOP test can match.
                        // Repeated entries make no difference because only membership is tested.
                        if (ImageLoadConfig.CornerPosition.TOP_LEFT in it &&
                            ImageLoadConfig.CornerPosition.TOP_RIGHT in it &&
                            ImageLoadConfig.CornerPosition.BOTTOM_LEFT in it &&
                            ImageLoadConfig.CornerPosition.BOTTOM_RIGHT in it) {
                            RoundedCornersTransformation.CornerType.ALL
                        } else if (ImageLoadConfig.CornerPosition.TOP_LEFT in it &&
                            ImageLoadConfig.CornerPosition.TOP_RIGHT in it &&
                            ImageLoadConfig.CornerPosition.BOTTOM_LEFT in it) {
                            RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT
                        } else if (ImageLoadConfig.CornerPosition.TOP_LEFT in it &&
                            ImageLoadConfig.CornerPosition.TOP_RIGHT in it &&
                            ImageLoadConfig.CornerPosition.BOTTOM_RIGHT in it) {
                            RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT
                        } else if (ImageLoadConfig.CornerPosition.TOP_LEFT in it &&
                            ImageLoadConfig.CornerPosition.BOTTOM_LEFT in it &&
                            ImageLoadConfig.CornerPosition.BOTTOM_RIGHT in it) {
                            RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT
                        } else if (ImageLoadConfig.CornerPosition.TOP_RIGHT in it &&
                            ImageLoadConfig.CornerPosition.BOTTOM_LEFT in it &&
                            ImageLoadConfig.CornerPosition.BOTTOM_RIGHT in it) {
                            RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT
                        } else if (ImageLoadConfig.CornerPosition.TOP_LEFT in it &&
                            ImageLoadConfig.CornerPosition.TOP_RIGHT in it) {
                            RoundedCornersTransformation.CornerType.TOP
                        } else if (ImageLoadConfig.CornerPosition.TOP_LEFT in it &&
                            ImageLoadConfig.CornerPosition.BOTTOM_LEFT in it) {
                            RoundedCornersTransformation.CornerType.LEFT
                        } else if (ImageLoadConfig.CornerPosition.TOP_LEFT in it &&
                            ImageLoadConfig.CornerPosition.BOTTOM_RIGHT in it) {
                            // Two opposite corners map to the diagonal types, and TOP_LEFT with
                            // BOTTOM_RIGHT is tested before the other diagonal pair.
                            RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT
                        } else if (ImageLoadConfig.CornerPosition.TOP_RIGHT in it &&
                            ImageLoadConfig.CornerPosition.BOTTOM_LEFT in it) {
                            RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT
                        } else if (ImageLoadConfig.CornerPosition.TOP_RIGHT in it &&
                            ImageLoadConfig.CornerPosition.BOTTOM_RIGHT in it) {
                            RoundedCornersTransformation.CornerType.RIGHT
                        } else if (ImageLoadConfig.CornerPosition.BOTTOM_LEFT in it &&
                            ImageLoadConfig.CornerPosition.BOTTOM_RIGHT in it) {
                            RoundedCornersTransformation.CornerType.BOTTOM
                        } else if (ImageLoadConfig.CornerPosition.TOP_LEFT in it) {
                            RoundedCornersTransformation.CornerType.TOP_LEFT
                        } else if (ImageLoadConfig.CornerPosition.TOP_RIGHT in it) {
                            RoundedCornersTransformation.CornerType.TOP_RIGHT
                        } else if (ImageLoadConfig.CornerPosition.BOTTOM_LEFT in it) {
                            RoundedCornersTransformation.CornerType.BOTTOM_LEFT
                        } else if (ImageLoadConfig.CornerPosition.BOTTOM_RIGHT in it) {
                            RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
                        } else {
                            RoundedCornersTransformation.CornerType.ALL
                        }
                    }))
            }
        }
        // Grayscale goes to the front of the list, ahead of the circle or corner shape, so colour
        // is removed before the shape is cut.
        if (config.grayScale) {
            transformations.add(0, GrayscaleTransformation())
        }
        // Blur is inserted at index 0 after grayscale, so it runs first: with both set and CIRCLE,
        // the list is Blur, Grayscale, CircleCrop.
        if (config.blur) {
            transformations.add(0, BlurTransformation(config.blurRadius, config.blurSampling))
        }
        // With no other effects, Glide's built-in centerCrop is enough; otherwise CenterCrop is
        // put at the head so cropping happens before blur, grayscale and shaping, giving for
        // example CenterCrop, Blur, Grayscale, CircleCrop.
        if (config.cropType == ImageLoadConfig.CropType.CENTER_CROP) {
            if (transformations.size == 0) {
                requestOptions.centerCrop()
            } else {
                transformations.add(0, CenterCrop())
                requestOptions.transform(MultiTransformation(transformations))
            }
        } else {
            // In this branch fitCenter is set, and any transformations built above run after a
            // FitCenter.
            requestOptions.fitCenter()
            // transform() takes the place of the fitCenter() call above, so FitCenter is put back
            // at the head of the list to keep the fit step in the chain.
            if (transformations.size > 0) {
                transformations.add(0, FitCenter())
                requestOptions.transform(MultiTransformation(transformations))
            }
        }
        return requestOptions
    }
}
