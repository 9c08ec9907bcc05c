/*
 * Holds system broadcast actions for success, toast messages and opening or closing the phone
 * receiver; ACTION_SUCCESS gets a suffix with the initialization time, and the others are
 * reassignable vars.
 */
package com.milara.hires.player.util

import java.util.Date

/**
 * 系统广播
 */
class SystemConstants {
    companion object {
        /**
         * 广播成功通知
         */
        val ACTION_SUCCESS = "com.milara.hires.system.success_" + Date().time
        /**
         * Toast广播
         */
        var ACTION_TOASTMESSAGE = "com.milara.hires.system.toast"
        /**
         * 打开phoneBroadcastReceiver
         */
        var ACTION_OPENWIREMESSAGE = "com.milara.hires.phone.br.openwire"
        /**
         * 关闭phoneBroadcastReceiver
         */
        var ACTION_CLOSEWIREMESSAGE = "com.milara.hires.phone.br.closewire"
    }
}
