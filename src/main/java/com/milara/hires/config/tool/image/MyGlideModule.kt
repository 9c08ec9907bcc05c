/*
 * Configures Glide for the whole app: a 10 MiB LRU memory cache and a 100 MiB disk cache in
 * cacheDir/Glide. It also disables manifest module parsing, so only this annotated module applies.
 */
package com.milara.hires.config.tool.image

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule
import java.io.File

@GlideModule
class MyGlideModule: AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        //定义缓存大小和位置
        val cacheDir = context.cacheDir
        val cachePath = cacheDir.path + "/Glide"
        val file = File(cachePath)
        if (!file.exists()){
            // mkdir creates only the last directory and relies on cacheDir already existing.
            file.mkdir()
        }
        //定义10M的内存缓存
        val maxMemory = (1024 * 1024 * 10).toLong()
        builder.setMemoryCache(LruResourceCache(maxMemory))
        val diskCacheSizeBytes = (1024 * 1024 * 100).toLong()  // 100MB
        builder.setDiskCache(
                DiskLruCacheFactory(cachePath, diskCacheSizeBytes)
        )
    }

    override fun isManifestParsingEnabled(): Boolean {
        //不解析清单中的模块
        return false
    }

}
