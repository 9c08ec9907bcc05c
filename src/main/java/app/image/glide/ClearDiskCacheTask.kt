/*
 * Empties Glide's disk cache; Glide requires this off the main thread.
 */
package app.image.glide

import app.util.AppManager

import com.bumptech.glide.Glide

fun clearDiskCache() {
    val app = AppManager.application!!
    Glide.get(app).clearDiskCache()
}
