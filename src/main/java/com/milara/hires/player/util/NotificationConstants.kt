/*
 * Holds notification broadcast action strings; ACTION_SUCCESS ends with the epoch milliseconds at
 * which the companion is initialized, so it differs between process runs.
 */
package com.milara.hires.player.util

import java.util.Date

/**
 * 通知栏广播类
 */
class NotificationConstants {
    /**
     * The NOTIFIATION_* values are vars, so any code can reassign them.
     */
    companion object {
        /**
         * 成功收到广播
         */
        val ACTION_SUCCESS = "com.milara.hires.notification.success_" + Date().time

        /**
         * 播放广播
         */
        var NOTIFIATION_APP_PLAYMUSIC = "com.notification.app.playmusic"
        /**
         * 暂停广播
         */
        var NOTIFIATION_APP_PAUSEMUSIC = "com.notification.app.pausemusic"
        /**
         * 上一曲广播
         */
        var NOTIFIATION_APP_PREMUSIC = "com.notification.app.premusic"
        /**
         * 下一曲广播
         */
        var NOTIFIATION_APP_NEXTMUSIC = "com.notification.app.nextmusic"
    }
}
