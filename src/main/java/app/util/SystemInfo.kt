/*
 * Reads device state. It gets system properties through reflection on the SystemProperties class,
 * checks whether the active network uses Wi-Fi, cellular or Ethernet, checks whether it is Wi-Fi,
 * and checks whether MIUI property keys are set. Network checks use NetworkCapabilities from API
 * 23 and the older NetworkInfo below it. isMiui builds on getSystemProperty.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.io.IOException

object SystemInfo {
    /** 系统属性获取 */
    fun getSystemProperty(key: String, defaultValue: String? = ""): String? {
        var value = defaultValue
        try {
            // Any reflection failure is printed and the method returns defaultValue. A null result
            // from get fails the String cast, which is caught the same way.
            val clazz = Class.forName("android.os.SystemProperties")
            value = clazz.getMethod("get", String::class.java, String::class.java)
                .invoke(clazz, key, defaultValue) as String
        } catch (tr: Exception) {
            tr.printStackTrace()
        }
        return value
    }

    /**
     * 是否有网络连接
     */
    @SuppressLint("WrongConstant")
    fun isNetworkConnected(context: Context): Boolean {
        // 获取系统的网络服务
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= 23) {
            // No active network, or no capabilities for it, counts as offline. Only the three
            // listed transports count as connected, so any other transport returns false.
            val networkInfo = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager
                    .getNetworkCapabilities(networkInfo) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo ?: return false
            // Below API 23, NetworkInfo.isConnected decides.
            return activeNetworkInfo.isConnected
        }
    }

    /**
     * 是否是WiFi连接
     */
    fun isWifiConnected(context: Context): Boolean {
        // 获取系统的网络服务
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= 23) {
            val networkInfo = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(networkInfo)
                    ?: return false
            // True only when the active network carries the Wi-Fi transport.
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            val activeNetInfo = connectivityManager.activeNetworkInfo ?: return false
            return activeNetInfo.type == ConnectivityManager.TYPE_WIFI
        }
    }


    /**
     * 判断是否是MIUI
     */
    fun isMiui(): Boolean {
        var rom = false
        try {
            // True when any one of the three MIUI keys reads as non-blank, and the checks stop at
            // the first hit.
            rom = !getSystemProperty("ro.miui.ui.version.code").isNullOrBlank()
                || !getSystemProperty("ro.miui.ui.version.name").isNullOrBlank()
                || !getSystemProperty("ro.miui.internal.storage").isNullOrBlank()
        } catch (ex: IOException) {
        }
        return rom
    }


}
