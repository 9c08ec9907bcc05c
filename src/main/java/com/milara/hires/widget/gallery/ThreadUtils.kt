/*
 * Runs Runnables on the main thread through one Handler bound to the main Looper.
 */
package com.milara.hires.widget.gallery

import android.os.Handler
import android.os.Looper

object ThreadUtils {

    /**
     * On the main thread the Runnable runs at once and synchronously; on any other thread it is
     * posted and runs later.
     */
    fun runOnUiThread(r: Runnable) {
        if (isMainThread()) {
            r.run()
        } else LazyHolder.sUiThreadHandler.post(r)
    }

    @JvmStatic
    fun runOnUiThread(r: Runnable?, delay: Long) {
        LazyHolder.sUiThreadHandler.postDelayed(r!!, delay)
    }

    @JvmStatic
    fun removeCallbacks(r: Runnable?) {
        LazyHolder.sUiThreadHandler.removeCallbacks(r!!)
    }

    private fun isMainThread(): Boolean = Looper.getMainLooper() == Looper.myLooper()


    /**
     * The nested object delays creating the Handler until it is first used.
     */
    private object LazyHolder {
        val sUiThreadHandler = Handler(Looper.getMainLooper())
    }
}
