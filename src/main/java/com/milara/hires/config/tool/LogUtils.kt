package com.milara.hires.config.tool

import android.util.Log

/**
 * Debug and error lines under one tag.
 */
object LogUtils {

    private const val TAG = "Hires"

    fun d(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    fun e(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }
}
