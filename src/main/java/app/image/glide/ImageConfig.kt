/*
 * Holds the options that GlideImageLoader reads. A Builder collects the settings with their
 * defaults, and ImageConfig copies every Builder field once, when it is constructed. Changes made
 * to the Builder afterwards do not reach an ImageConfig already built, although the copied fields
 * stay mutable vars.
 */
package app.image.glide

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import app.util.AppManager

class ImageConfig(builder: Builder) {


    var scaleType = builder.scaleType
    var loadType = builder.loadType
    var priority = builder.priority
    var cornerRadius = builder.cornerRadius
    var cacheStrategy = builder.cacheStrategy
    var useMemoryCache = builder.useMemoryCache
    var blurRadius = builder.blurRadius
    var blurSampling = builder.blurSampling
    var placeholder = builder.placeholder
    var errorDrawable = builder.errorDrawable
    var corners = builder.corners
    var asBitmap = builder.asBitmap
    var blur = builder.blur


    enum class ScaleType {
        /**
         * NORMAL leads to centerInside in the loader.
         */
        CENTER_CROP, NORMAL
    }


    enum class LoadType {
        NORMAL, CIRCLE, CORNER
    }


    enum class PriorityLevel {
        HIGH, NORMAL, LOW
    }


    enum class CacheStrategy {
        /**
         * SOURCE and RESULT map to Glide's DATA and RESOURCE disk strategies.
         */
        NONE, SOURCE, RESULT, ALL
    }


    /**
     * Order and duplicates in a corners array do not matter, because the loader only tests
     * membership.
     */
    enum class CornerPosition {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }


    /**
     * Only errorResource, corners, scaleType, loadType, cornerRadius and cacheStrategy have setter
     * methods; the other fields, such as placeholder, asBitmap, blur and priority, are assigned as
     * properties.
     */
    class Builder {
        var placeholder: Drawable? = null
        var errorDrawable: Drawable? = null
        var corners: Array<CornerPosition>? = null
        var asBitmap: Boolean = false
        var blur: Boolean = false
        var scaleType: ScaleType = ScaleType.CENTER_CROP
        var loadType: LoadType = LoadType.NORMAL
        var priority: PriorityLevel = PriorityLevel.NORMAL
        /**
         * The loader passes this value through dpToPx before using it as the radius.
         */
        var cornerRadius: Int = 3
        var cacheStrategy: CacheStrategy = CacheStrategy.ALL
        var useMemoryCache: Boolean = true
        var blurRadius: Int = 50
        var blurSampling: Int = 1
        fun errorResource(resId: Int): Builder {
            // Resolves the drawable at once; the !! throws if AppManager.application is not yet
            // set.
            errorDrawable = ContextCompat.getDrawable(AppManager.application!!, resId)
            return this
        }


        fun corners(cornerPosition: Array<CornerPosition>): Builder {
            corners = cornerPosition
            return this
        }

        fun scaleType(cropType: ScaleType): Builder {
            scaleType = cropType
            return this
        }

        fun loadType(loadType: LoadType): Builder {
            this.loadType = loadType
            return this
        }

        fun cornerRadius(radius: Int): Builder = apply { cornerRadius = radius }

        fun cacheStrategy(strategy: CacheStrategy): Builder = apply { cacheStrategy = strategy }

        fun build(): ImageConfig = ImageConfig(this)


    }
}
