/*
 * A process-wide singleton holding app flags and identifiers. Each property is read from MmkvStore
 * once, when the object is initialized, and its setter writes it back. The properties are marked
 * @Bindable for data binding. Setters persist only non-null values, so assigning null changes the
 * value in memory but leaves the stored key as it was. The did getter builds a device id on demand
 * whenever the field is null or empty.
 */
package com.milara.hires.config.tool

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.util.AppManager
import app.storage.kv.MmkvStore
import java.io.Serializable

object DeployBean : BaseObservable(), Serializable {
    /**
     * If the key is absent this defaults to true, so a fresh install reads as a first start.
     */
    @get:Bindable
    @set:Bindable
    var firstStart: Boolean? = MmkvStore.get("firstStart", true)
        set(value) {
            field = value
            // The same null check appears in every setter here: null is kept in memory only and is
            // never written to storage.
            if (value != null) {
                MmkvStore.put("firstStart", value)
            }
        }
    @get:Bindable
    @set:Bindable
    var hasNewVersion: Boolean? = MmkvStore.get("hasNewVersion", false)
        set(value) {
            field = value
            if (value != null) {
                MmkvStore.put("hasNewVersion", value)
            }
        }
    /**
     * If the key is absent this defaults to an empty string, so the field starts non-null.
     */
    @get:Bindable
    @set:Bindable
    var cha: String? = MmkvStore.get("cha", "")
        set(value) {
            field = value
            if (value != null) {
                MmkvStore.put("cha", value)
            }
        }
    @get:Bindable
    @set:Bindable
    var did: String? = MmkvStore.get("did", "") // device_id
        get() {
            // The id is derived on each read only while the field is null or empty; once it is
            // set, this block is skipped.
            if (field.isNullOrEmpty()) {
                val context = AppManager.application!!
                var deviceId = ""
                try {
                    // Without this permission, the telephony lookup is skipped and the fallback
                    // below is used.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        deviceId = tm.deviceId ?: ""
                    }
                } catch (e: Exception) {
                    // no telephony id available, fall back to the build-derived id below
                }
                // For the fallback, a fixed prefix is followed by the length of each Build field
                // modulo 10, then SERIAL and ANDROID_ID, all joined by ':' and passed to md5().
                // For example, a 12-character BOARD contributes 2 and an 8-character MODEL
                // contributes 8.
                if (deviceId.isEmpty()) {
                    deviceId = (
                        StringBuilder("35:")
                            .append(Build.BOARD.length % 10).append(':')
                            .append(Build.BRAND.length % 10).append(':')
                            .append(Build.CPU_ABI.length % 10).append(':')
                            .append(Build.DEVICE.length % 10).append(':')
                            .append(Build.DISPLAY.length % 10).append(':')
                            .append(Build.HOST.length % 10).append(':')
                            .append(Build.ID.length % 10).append(':')
                            .append(Build.MANUFACTURER.length % 10).append(':')
                            .append(Build.MODEL.length % 10).append(':')
                            .append(Build.PRODUCT.length % 10).append(':')
                            .append(Build.TAGS.length % 10).append(':')
                            .append(Build.TYPE.length % 10).append(':')
                            .append(Build.USER.length % 10).append(':')
                            .append(Build.SERIAL).append(':')
                            .append(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
                            .toString()
                    ).md5()
                }
                // This writes the backing field directly and does not go through the setter. The
                // id is therefore cached for this process only and is not written to MmkvStore.
                field = deviceId
            }
            return field
        }
        set(value) {
            field = value
            if (value != null) {
                MmkvStore.put("did", value)
            }
        }
    @get:Bindable
    @set:Bindable
    var ver: String? = MmkvStore.get("ver", "") // 版本号字符串
        set(value) {
            field = value
            if (value != null) {
                MmkvStore.put("ver", value)
            }
        }
    @get:Bindable
    @set:Bindable
    var loc: String? = MmkvStore.get("loc", "")
        set(value) {
            field = value
            if (value != null) {
                MmkvStore.put("loc", value)
            }
        }
    @get:Bindable
    @set:Bindable
    var sign: String? = MmkvStore.get("sign", "") // 签名
        set(value) {
            field = value
            if (value != null) {
                MmkvStore.put("sign", value)
            }
        }
    @get:Bindable
    @set:Bindable
    var playStateSetting: Boolean? = MmkvStore.get("playStateSetting", false)
        set(value) {
            field = value
            if (value != null) {
                MmkvStore.put("playStateSetting", value)
            }
        }
}
