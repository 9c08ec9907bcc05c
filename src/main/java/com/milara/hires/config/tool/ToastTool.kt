package com.milara.hires.config.tool

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Short toasts, shown on the main thread whatever thread asks.
 */
object ToastTool {

    fun showToast(msg: String?, context: Context) {
        if (msg.isNullOrEmpty()) return
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
