package com.milara.hires.config.tool

import android.os.Handler
import android.os.Message

/**
 * Built on the calling thread's looper and passes each message straight to mHandler.
 */
class HandlerProxy(private val mHandler: Handler) : Handler() {
    override fun handleMessage(msg: Message) {
        try {
            mHandler.handleMessage(msg)
        } catch (throwable: Throwable) {
            // Errors from the wrapped handler are deliberately ignored
        }
    }

}
