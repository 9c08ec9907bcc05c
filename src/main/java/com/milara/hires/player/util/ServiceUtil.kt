/*
 * Asks ActivityManager whether a service class is running and whether this app's process is out of
 * the foreground. The one-argument isServiceRunning uses HiresPlayerManager's context, and the
 * other uses the caller's.
 */
package com.milara.hires.player.util

import android.app.ActivityManager
import android.content.Context
import com.milara.hires.player.manager.HiresPlayerManager

/**
 * 系统级调用工具类
 */
object ServiceUtil {

    /**
     * 判断相关服务是否运行
     * @param serviceName String 服务名
     * @return Boolean 是否运行中
     */
    fun isServiceRunning(serviceName: String): Boolean {
        val am = HiresPlayerManager.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE requests all running services; from Android 8.0 on, only the caller's own
        // services are returned.
        val infos = am.getRunningServices(Int.MAX_VALUE)
        for (info in infos) {
            // The match is exact on the fully qualified class name, such as
            // FloatService::class.java.name.
            if (serviceName == info.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * 判断相关服务是否运行
     * @param context Context
     * @param serviceName String 服务名
     * @return Boolean 是否运行中
     */
    fun isServiceRunning(context: Context, serviceName: String): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val infos = am.getRunningServices(Int.MAX_VALUE)
        for (info in infos) {
            if (serviceName == info.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * 判断系统应用是否在后台或最小化
     * @param context Context
     * @return Boolean 是否在后台
     */
    fun isBackgroundRunning(context: Context):Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processList = activityManager.runningAppProcesses
        for (appProcess in processList) {
            if (appProcess.processName == context.packageName) {
                // The first process named after the package decides the result; any importance
                // other than IMPORTANCE_FOREGROUND, for example IMPORTANCE_VISIBLE, counts as
                // background.
                return appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        // If no process matches the package name, the app is treated as being in the foreground.
        return false
    }
}
