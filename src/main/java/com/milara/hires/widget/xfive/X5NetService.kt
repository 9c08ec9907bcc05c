/*
 * Sets up the X5 WebView kernel on the IntentService worker thread. Each handled intent logs a
 * start marker and pre-initializes the core only if it is not yet initialized. It then starts the
 * X5 environment with cb, which logs the view-init result.
 */
package com.milara.hires.widget.xfive

import android.app.IntentService
import android.content.Intent
import android.util.Log
import com.tencent.smtt.sdk.QbSdk

/**
 * @desc 在后台服务中初始化X5内核.
 */
class X5NetService : IntentService("x5webview"){
    var cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
        override fun onCoreInitFinished() {}

        /**
         * 内核初始化完成.
         *
         * @param b 初始化结果
         */
        override fun onViewInitFinished(b: Boolean) {
            Log.d("X5", b.toString() + "")
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        Log.d("X5", "x5Start")
        initX5Web()
    }

    private fun initX5Web() {
        //x5内核初始化接口
        if (!QbSdk.isTbsCoreInited()) {
            // No callback is passed here, so results arrive only through cb in initX5Environment.
            QbSdk.preInit(applicationContext, null) // 不设置回调
        }
        QbSdk.initX5Environment(applicationContext, cb)
    }

    companion object {
        const val TAG = "x5webview"
    }
}
