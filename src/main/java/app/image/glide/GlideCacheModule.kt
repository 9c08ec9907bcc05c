/*
 * Configures Glide when it starts, with a 10 MiB in-memory cache and a 100 MiB disk cache kept in
 * a Glide subfolder of the app cache directory. It also turns off manifest scanning, so this
 * module alone supplies the options.
 */
package app.image.glide

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule

import java.io.File

@GlideModule
class GlideCacheModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The same path is handed to DiskLruCacheFactory below, so the disk cache files live here.
        val catchDir = context.cacheDir.path + "/Glide"
        val file = File(catchDir)
        if (!file.exists()) {
            file.mkdir()
        }
        // Sizes are in bytes: 10 * 1024 * 1024 gives 10485760.
        builder.setMemoryCache( LruResourceCache((10 * 1024 * 1024).toLong()))
        builder.setDiskCache(DiskLruCacheFactory(catchDir, (100 * 1024 * 1024).toLong()))
    }

    /**
     *  return false 禁掉自动注入 GlideModule 实现类
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }


}
