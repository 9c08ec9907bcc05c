/*
 * Holds the options for one image load: crop and shape, priority, disk and memory caching,
 * placeholder and error drawables, fixed size, thumbnail, bitmap-only output, grayscale and blur
 * settings, and a tag. Options are collected on the mutable Builder, either through its chained
 * setters or by assigning its public fields directly. build() passes the builder to the
 * constructor, whose init block copies each field once. After that the config exposes only
 * read-only properties, so a loader receives fixed values.
 */
package com.milara.hires.config.tool.image

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.util.AppManager

/**
 * 统一图片加载配置
 */
class ImageLoadConfig(builder: Builder) {
    companion object {
        /**
         * Shared default for the corner value of both the config and the Builder.
         */
        const val DEFAULT_CORNER_RADIUS = 3
    }

    // 裁剪类型
    enum class CropType {
        CENTER_CROP,        //居中剪裁
        NORMAL              //不做任何处理
    }

    // 加载类型
    enum class LoadType {
        NORMAL,             //普通
        CIRCLE,             //圆形
        CORNER              //圆角
    }

    // 下载优先级
    enum class Priority {
        HIGH, NORMAL, LOW   //下载优先级：高、中、低
    }

    // 需要设置圆角的位置
    enum class CornerPosition(){
        TOP_LEFT,           //左上
        TOP_RIGHT,          //右上
        BOTTOM_LEFT,        //左下
        BOTTOM_RIGHT        //右下
    }

    // 磁盘缓存策略
    enum class DiskCache {
        NONE,               //不缓存
        SOURCE,             //原始数据资源
        RESULT,             //最终转换后的图片
        ALL                 //SOURCE + RESULT
    }

    /**
     * Plain width and height pair with no range check, so zero or negative values pass through
     * unchanged.
     */
    class OverrideSize(val width: Int, val height: Int)

    /**
     * Every property below has a private setter, so only the init block assigns it; its
     * initializer is always replaced by the builder's value.
     */
    var cropType = CropType.CENTER_CROP
        private set

    var loadType = LoadType.NORMAL
        private set

    var priority = Priority.NORMAL
        private set

    var corner = DEFAULT_CORNER_RADIUS
        private set

    var diskCacheStrategy = DiskCache.ALL
        private set

    var useMemoryCache = true
        private set

    // 模糊度
    var blurRadius = 50
        private set

    // 图片缩放比例
    var blurSampling = 5
        /**
         * The 5 here never survives construction: init copies the builder's blurSampling, which
         * defaults to 1 unless a value was set.
         */
        private set

    var placeholder: Drawable? = null
        private set

    var errorImage: Drawable? = null
        private set

    /**
     * Holds the builder's array reference rather than a copy, so later writes into that array show
     * up here.
     */
    var cornerPosition: Array<CornerPosition>? = null
        private set

    // 指定加载尺寸
    var overrideSize: OverrideSize? = null
        private set

    // 加载缩略图，倍率数值
    var thumbnail: Float = 0f
        private set

    // 缩略图-网络路径
    var thumbnailUrl: String? = null
        private set

    // 只加载图片
    var asBitmap: Boolean = false
        private set

    // 灰度化
    var grayScale: Boolean = false
        private set

    // 模糊化
    var blur: Boolean = false
        private set

    // 标签
    var tag: String? = null
        private set

    /**
     * Copies each builder field once, so assignments made on the builder after build() do not
     * reach this instance. Mutations of the shared array or drawables still do.
     */
    init {
        cropType = builder.cropType
        loadType = builder.loadType
        priority = builder.priority
        placeholder = builder.placeholder
        errorImage = builder.errorImage
        corner = builder.corner
        cornerPosition = builder.cornerPosition
        diskCacheStrategy = builder.diskCacheStrategy
        useMemoryCache = builder.useMemoryCache
        overrideSize = builder.overrideSize
        thumbnail = builder.thumbnail
        thumbnailUrl = builder.thumbnailUrl
        asBitmap = builder.asBitmap
        grayScale = builder.grayScale
        blur = builder.blur
        blurRadius = builder.blurRadius
        blurSampling = builder.blurSampling
        tag = builder.tag
    }

    /**
     * Fields are public vars and every setter returns the same builder, which allows chaining. One
     * builder can build several configs, each a snapshot of its state at that moment.
     */
    class Builder {
        var cropType = CropType.CENTER_CROP
        var loadType = LoadType.NORMAL
        var priority = Priority.NORMAL
        var corner = DEFAULT_CORNER_RADIUS
        var placeholder: Drawable? = null
        var errorImage: Drawable? = null
        var cornerPosition: Array<CornerPosition>? = null
        var diskCacheStrategy = DiskCache.ALL
        var useMemoryCache = true
        var overrideSize: OverrideSize? = null
        var thumbnail: Float = 0f
        var thumbnailUrl: String? = null
        var asBitmap: Boolean = false
        var grayScale: Boolean = false
        var blur: Boolean = false
        var blurRadius: Int = 50
        /**
         * Differs from the config's own initializer of 5. This value is the one a default config
         * ends up with.
         */
        var blurSampling: Int = 1
        var tag: String? = null

        fun setCropType(cropType: CropType): Builder {
            this.cropType = cropType
            return this
        }

        fun setLoadType(loadType: LoadType): Builder {
            this.loadType = loadType
            return this
        }

        fun setPriority(priority: Priority): Builder {
            this.priority = priority
            return this
        }

        fun placeholder(placeholder: Drawable?): Builder {
            this.placeholder = placeholder
            return this
        }

        /**
         * The resource is resolved right away through AppManager.application!!, not at load time. That
         * context must already be available, and a null result leaves no placeholder.
         */
        fun placeholder(@DrawableRes res: Int): Builder {
            this.placeholder = ContextCompat.getDrawable(AppManager.application!!, res)
            return this
        }

        fun errorImage(errorImage: Drawable?): Builder {
            this.errorImage = errorImage
            return this
        }

        /**
         * Like the placeholder resource overload, the drawable is resolved immediately and
         * requires AppManager.application to be non-null.
         */
        fun errorImage(@DrawableRes res: Int): Builder {
            this.errorImage = ContextCompat.getDrawable(AppManager.application!!, res)
            return this
        }

        fun setCorner(corner: Int): Builder {
            this.corner = corner
            return this
        }

        /**
         * The parameter is non-null, so this setter cannot clear a position list. Only assigning
         * the field directly can set it back to null.
         */
        fun setCornerPosition(cornerPosition: Array<CornerPosition>): Builder {
            this.cornerPosition = cornerPosition
            return this
        }

        fun setDiskCacheStrategy(diskCacheStrategy: DiskCache): Builder {
            this.diskCacheStrategy = diskCacheStrategy
            return this
        }

        fun useMemoryCache(useMemoryCache: Boolean): Builder {
            this.useMemoryCache = useMemoryCache
            return this
        }

        fun setOverrideSize(overrideSize: OverrideSize): Builder {
            this.overrideSize = overrideSize
            return this
        }

        fun setThumbnail(thumbnail: Float): Builder {
            this.thumbnail = thumbnail
            return this
        }

        /**
         * The non-null parameter means the setter cannot clear the URL. The same holds for setTag.
         */
        fun setThumbnailUrl(thumbnailUrl: String): Builder {
            this.thumbnailUrl = thumbnailUrl
            return this
        }

        fun setAsBitmap(asBitmap: Boolean): Builder {
            this.asBitmap = asBitmap
            return this
        }

        fun setGrayScale(grayScale: Boolean): Builder {
            this.grayScale = grayScale
            return this
        }

        fun setBlur(blur: Boolean): Builder {
            this.blur = blur
            return this
        }

        fun setBlurRadius(blurRadius: Int): Builder {
            this.blurRadius = blurRadius
            return this
        }

        fun setBlurSampling(blurSampling: Int): Builder {
            this.blurSampling = blurSampling
            return this
        }

        fun setTag(tag: String): Builder {
            this.tag = tag
            return this
        }

        /**
         * Each call creates a new config from the builder's current values.
         */
        fun build(): ImageLoadConfig {
            return ImageLoadConfig(this)
        }
    }
}
