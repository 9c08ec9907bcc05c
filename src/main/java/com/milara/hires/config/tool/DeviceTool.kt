/*
 * Device and environment queries: network type, device identifiers, ROM detection through system
 * properties, and tablet detection. Methods that take a Context default to AppManager.application
 * or the top activity and force-unwrap it, so they throw if those are null. Device identity comes
 * from the IMEI when READ_PHONE_STATE is granted; otherwise a hash built from Build fields and the
 * Android ID is used. The oaid field is filled asynchronously once init runs.
 */
package com.milara.hires.config.tool

import app.util.AppManager
import android.Manifest
import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Binder
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IdSupplier

import java.io.IOException

object DeviceTool {

    private const val KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code"
    private const val KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name"
    private const val KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage"
    private const val KEY_EMUI_VERSION_NAME = "ro.build.version.emui"
    private const val KEY_DISPLAY = "ro.build.display.id"

    /**
     * Stays null until the SDK callback from init fires, and remains null if that callback
     * delivers no supplier.
     */
    var oaid : String? = null
    fun init(context: Context){
        // The result arrives through the callback rather than as a return value, so readers of
        // oaid must tolerate null right after init.
        MdidSdkHelper.InitSdk(context, false) { b: Boolean, idSupplier:IdSupplier? ->
            oaid = idSupplier?.oaid
        }
    }

    fun hasSDCard(): Boolean {
        return android.os.Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED
    }

    fun checkConnectedNet(context: Context = AppManager.application!!): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 on, the active network's transports are checked. Having no active network
        // falls through to the final false. Older versions use the deprecated NetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork
            if (network != null) {
                val capabilities = cm.getNetworkCapabilities(network)
                return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            }
        } else {
            val nwInfo = cm.activeNetworkInfo
            return nwInfo != null && nwInfo.isConnected
        }
        return false
    }

    fun checkWifiNet(context: Context = AppManager.application!!): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork
            if (network != null) {
                val capabilities = cm.getNetworkCapabilities(network)
                // Null capabilities count as not Wi-Fi.
                return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            }
        } else {
            val nwInfo = cm.activeNetworkInfo
            return nwInfo != null && nwInfo.type == ConnectivityManager.TYPE_WIFI
        }
        return false
    }

    fun checkMobileNet(context: Context = AppManager.application!!): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork
            if (network != null) {
                val capabilities = cm.getNetworkCapabilities(network)
                // Null capabilities count as not cellular.
                return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
            }
        } else {
            val nwInfo = cm.activeNetworkInfo
            return nwInfo != null && nwInfo.type == ConnectivityManager.TYPE_MOBILE
        }
        return false
    }


    fun getDeviceId(context: Context = AppManager.application!!): String {
        val imei = getIMEI(context)
        // An empty string means the IMEI was unavailable, either because the permission is missing
        // or because the call threw.
        return if(imei.isEmpty()){ //Emulator/No IMEI
            getPseudoDeviceId(context)
        }else {
            imei
        }
    }

    fun getIMEI(context: Context = AppManager.application!!) :String{
        // Any exception, including a SecurityException, is swallowed, so the method returns "".
        try{
            if (ContextCompat.checkSelfPermission(context,Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                return tm.deviceId
            }
        }catch (e:Exception){}
        return ""
    }

    fun getAndroidId(context: Context = AppManager.application!!):String{
        return Settings.Secure.getString(context.contentResolver,Settings.Secure.ANDROID_ID)
    }

    private fun getPseudoDeviceId(context: Context = AppManager.application!!):String{
        val sb: StringBuilder = StringBuilder()
        // Joins "35:" with each Build field's length mod 10, then SERIAL and the Android ID, all
        // colon-separated, and passes the result through md5(). For example, BRAND "google"
        // (length 6) contributes the digit 6.
        return sb.append("35:").append(Build.BOARD.length % 10)
            .append(":").append(Build.BRAND.length % 10)
            .append(":").append(Build.CPU_ABI.length % 10)
            .append(":").append(Build.DEVICE.length % 10)
            .append(":").append(Build.DISPLAY.length % 10)
            .append(":").append(Build.HOST.length % 10)
            .append(":").append(Build.ID.length % 10)
            .append(":").append(Build.MANUFACTURER.length % 10)
            .append(":").append(Build.MODEL.length % 10)
            .append(":").append(Build.PRODUCT.length % 10)
            .append(":").append(Build.TAGS.length % 10)
            .append(":").append(Build.TYPE.length % 10)
            .append(":").append(Build.USER.length % 10)
            .append(":").append(Build.SERIAL)
            .append(":").append(getAndroidId(context))
            .toString().md5()
    }

    fun isMIUI(): Boolean {
        var miui = false
        try {
            // MIUI is assumed when any of the three properties is non-empty. A failed property
            // read yields "", which counts as absent.
            if (isNotEmpty(getSystemProperty(KEY_MIUI_VERSION_CODE)) || isNotEmpty(getSystemProperty(
                    KEY_MIUI_VERSION_NAME)) || isNotEmpty(getSystemProperty(KEY_MIUI_INTERNAL_STORAGE))) {
                miui = true
            }
        } catch (ignore: IOException) {
        }
        return miui
    }

    fun isFlyme(): Boolean {
        try {
            // Detected only by whether Build exposes hasSmartBar. If that method is missing,
            // getMethod throws and the result is false.
            val method = Build::class.java.getMethod("hasSmartBar")
            return method != null
        } catch (e: Exception) { }
        return false
    }

    fun isMIUReadPhoneStateAuthorized(context: Context) :Boolean{
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val opsMode = ops.checkOp(AppOpsManager.OPSTR_READ_PHONE_STATE, Binder.getCallingUid(), context.packageName)
        // Every mode other than MODE_IGNORED counts as authorized, including MODE_ERRORED and
        // MODE_DEFAULT.
        return opsMode != AppOpsManager.MODE_IGNORED
    }

    @SuppressLint("all")
    private fun getSystemProperty(key: String, def:String=""): String {
        var value = def
        try {
            // SystemProperties is not public API, so it is reached by reflection. Any failure
            // prints the stack trace and returns def.
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java, String::class.java)
            value = get.invoke(c, key, def) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    fun isPad(context: Context = AppManager.getTopActivity()!!): Boolean {
        // Requires a LARGE or XLARGE screen layout together with a density below 2.0. A large
        // screen at density 1.5 returns true; the same screen at density 2.0 returns false.
        return (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE && Resources.getSystem().displayMetrics.density < 2.0
    }




}
