/*
 * Extension helpers that convert between px, sp and dp using a context's display metrics, format
 * numbers and epoch-millisecond values as text, and prepare request payloads. The defaults lean on
 * AppManager.application, and the duration formatters read localized unit strings from its
 * resources, so it must be set before any of these are called without an explicit context. Both
 * request helpers go through addRequestData, which adds the common fields to the caller's own map
 * in place. toRequestBody then serialises that map to JSON.
 */
package com.milara.hires.config.tool

import app.util.AppManager
import android.content.Context
import com.milara.hires.config.R
import com.milara.hires.network.tool.toJson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.text.DecimalFormat
import java.util.Date

/**
 * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
 *
 * @param context 上下文
 */
fun Float.px2sp(context: Context = AppManager.application!!): Int {
    // scaledDensity includes the user's font-size setting; adding 0.5f before toInt rounds half up
    // for positive values, e.g. 45px at scale 2.0 gives 22.5 + 0.5 = 23.
    val scale = context.applicationContext.resources.displayMetrics.scaledDensity
    return (this / scale + 0.5f).toInt()
}

/**
 * Int divided by Float is float division, so the Int overloads round exactly like the Float ones
 * rather than truncating first.
 */
fun Int.px2sp(context: Context = AppManager.application!!): Int {
    val scale = context.applicationContext.resources.displayMetrics.scaledDensity
    return (this / scale + 0.5f).toInt()
}

/**
 * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
 *
 * @param context 上下文
 */
fun Float.sp2px(context: Context = AppManager.application!!): Int {
    val scale = context.applicationContext.resources.displayMetrics.scaledDensity
    return (this * scale + 0.5f).toInt()
}

fun Int.sp2px(context: Context = AppManager.application!!): Int {
    val scale = context.applicationContext.resources.displayMetrics.scaledDensity
    return (this * scale + 0.5f).toInt()
}

/**
 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
 *
 * @param context 上下文
 */
fun Float.px2dp(context: Context = AppManager.application!!): Int {
    // dp uses density, which ignores the font-size setting, so px2dp and px2sp differ only when
    // the user has scaled fonts.
    val scale = context.applicationContext.resources.displayMetrics.density
    return (this / scale + 0.5f).toInt()
}

fun Int.px2dp(context: Context = AppManager.application!!): Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    return (this / scale + 0.5f).toInt()
}

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 *
 * @param context 上下文
 */
fun Float.dp2px(context: Context = AppManager.application!!): Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    // Example: 10dp at density 2.75 gives 27.5 + 0.5 = 28px; toInt truncates toward zero, so
    // negative inputs are not rounded symmetrically.
    return (this * scale + 0.5f).toInt()
}

fun Int.dp2px(context: Context = AppManager.application!!): Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

/**
 * 转换成百分比
 * @return 百分比数
 */
fun Double.toPercent(): String {
    // The percent pattern multiplies by 100 and keeps at most two fraction digits, e.g. 0.5 gives
    // "50%" and 0.1234 gives "12.34%".
    return DecimalFormat("#.##%").format(this)
}

/**
 * Long格式化时间
 * @param regex 格式
 * @return string 时间
 */
fun Long.toTime(regex: String = "yyyy-MM-dd HH:mm:ss"): String {
    // The receiver is epoch milliseconds, formatted in the default locale and time zone; an
    // invalid pattern makes SimpleDateFormat throw, which is caught so callers get an empty string
    // instead of a crash.
    return try {
        val dataFormat = java.text.SimpleDateFormat(regex)
        val lee = dataFormat.format(Date(this))
        lee.toString()
    } catch (e: Exception) {
        ""
    }

}

/**
 * HashMap转成请求数据体RequestBody
 * @param existPublicParm 是否包含公共参数
 * @return RequestBody
 */
fun HashMap<String, Any>.toRequestBody(existPublicParm: Boolean = true): RequestBody {//json请求参数
    // With the default true, the receiver map itself gains the common fields, so the caller sees
    // them after the call.
    if (existPublicParm) {
        addRequestData(this)
    }
    // If serialisation yields null, the body is built from an empty string rather than failing.
    val json = this.toJson() ?: ""
    return json.toRequestBody("application/json; charset=utf-8".toMediaType())
}

/**
 * Each common field is written only when the key is absent, so a value the caller already put in
 * the map always wins. DeployBean values and the GMT+8 time are read fresh on every call.
 */
fun addRequestData(hashMap: HashMap<String, Any>) {
    if (!hashMap.containsKey("ver")) {
        hashMap["ver"] = DeployBean.ver
    }
    if (!hashMap.containsKey("cha")) {
        hashMap["cha"] = DeployBean.cha
    }
    if (!hashMap.containsKey("date")) {
        hashMap["date"] = getLocalTime("GMT+8")
    }
    if (!hashMap.containsKey("loc")) {
        hashMap["loc"] = DeployBean.loc
    }
    if (!hashMap.containsKey("did")) {
        hashMap["did"] = DeployBean.did
    }
    if (!hashMap.containsKey("sign")) {
        hashMap["sign"] = DeployBean.sign
    }
}

/**
 * HashMap转成普通请求Map
 * @param existPublicParm 是否包含公共参数
 */
fun HashMap<String, Any>.toRequestMap(existPublicParm: Boolean = true): Map<String, Any> {
    if (existPublicParm) {
        addRequestData(this)
    }

    // The same mutated map instance is returned, not a copy.
    return this
}

private fun toSeconds(time: Long): Long {
    return time / 1000
}

private fun toMinutes(time: Long): Long {
    return toSeconds(time) / 60
}

private fun toHours(time: Long): Long {
    return toMinutes(time) / 60
}

private fun toDays(time: Long): Long {
    return toHours(time) / 24
}

private fun toMonths(time: Long): Long {
    return toDays(time) / 30
}

private fun toYears(time: Long): Long {
    return toMonths(time) / 365
}

// showTimeType 第0~5位(秒、分、时、天、月、年)为0时显示该单位；第6位为0时只显示最大的一个单位
fun Long.toTimeScope(showTimeType: Int): String {
    var time = this
    val stringBuffer = StringBuffer()
    // OR-ing with a mask that clears only bit 0 and taking rem 2 isolates bit 0; a cleared bit
    // turns the unit on. The following lines test bits 1 to 5 the same way after shifting.
    val showSeconds = if ((showTimeType or 0b1111_1110).rem(2) == 0) 1 else 0
    val showMinutes = if ((showTimeType or 0b1111_1101).shr(1).rem(2) == 0) 1 else 0
    val showHours = if ((showTimeType or 0b1111_1011).shr(2).rem(2) == 0) 1 else 0
    val showDays = if ((showTimeType or 0b1111_0111).shr(3).rem(2) == 0) 1 else 0
    val showMonths = if ((showTimeType or 0b1110_1111).shr(4).rem(2) == 0) 1 else 0
    val showYears = if ((showTimeType or 0b1101_1111).shr(5).rem(2) == 0) 1 else 0
    // Bit 6 clear gives showEach = 1, and then only the largest shown unit is appended, because
    // later units require an empty buffer. Bit 6 set shows every enabled unit, and the remainder
    // carries down.
    val showEach = if ((showTimeType or 0b0011_1111).shr(6).rem(2) == 0) 1 else 0

    //year
    val yearTime = 24 * 3600 * 1000 * 365L
    // Example: 90061000 ms with showTimeType 64 (bit 6 set) yields 1 day, 1 hour, 1 minute, 1
    // second, each step reducing time by modulo. With showTimeType 0 it stops after "1" plus the
    // day unit.
    if (time in yearTime until Long.MAX_VALUE) {
        val yearCount = time / yearTime
        if (showYears != 0 && (showEach == 0 || stringBuffer.isEmpty())) {
            stringBuffer.append(yearCount.toString() + AppManager.application!!.resources.getString(R.string.unit_year))
            if (showEach == 0) {
                time %= yearTime
            }
        }
    }
    //month
    val monthTime = 24 * 3600 * 1000 * 30L
    if (time >= monthTime) {
        val monthCount = time / monthTime
        // When a unit is hidden and showEach is 0, time is not reduced, so its amount rolls into
        // the next shown unit: 2 days with days hidden prints 48 hours.
        if (showMonths != 0 && (showEach == 0 || stringBuffer.isEmpty())) {
            stringBuffer.append(monthCount.toString() + AppManager.application!!.resources.getString(R.string.unit_month))
            if (showEach == 0) {
                time %= monthTime
            }
        }
    }
    //day
    val dayTime = 24 * 3600 * 1000L
    if (time >= dayTime) {
        val dayCount = time / dayTime
        if (showDays != 0 && (showEach == 0 || stringBuffer.isEmpty())) {
            stringBuffer.append(dayCount.toString() + AppManager.application!!.resources.getString(R.string.unit_day))
            if (showEach == 0) {
                time %= dayTime
            }
        }
    }

    //hour
    val hourTime = 3600 * 1000L
    if (time >= hourTime) {
        val hourCount = time / hourTime
        if (showHours != 0 && (showEach == 0 || stringBuffer.isEmpty())) {
            stringBuffer.append(hourCount.toString() + AppManager.application!!.resources.getString(R.string.unit_hour))
            if (showEach == 0) {
                time %= hourTime
            }
        }
    }

    //minute
    val minuteTime = 60 * 1000L
    if (time >= minuteTime) {
        val minuteCount = time / minuteTime
        if (showMinutes != 0 && (showEach == 0 || stringBuffer.isEmpty())) {
            stringBuffer.append(minuteCount.toString() + AppManager.application!!.resources.getString(R.string.unit_minute))
            if (showEach == 0) {
                time %= minuteTime
            }
        }
    }

    //second
    val secondTime = 1000L
    if (time >= secondTime) {
        val secondCount = time / secondTime
        if (showSeconds != 0 && (showEach == 0 || stringBuffer.isEmpty())) {
            stringBuffer.append(secondCount.toString() + AppManager.application!!.resources.getString(R.string.unit_second))
            if (showEach == 0) {
                time %= secondTime
            }
        }
    }

    // Reached when the duration is below the smallest shown unit, or is zero or negative; it
    // prints 0 of the smallest enabled unit.
    if (stringBuffer.isEmpty()) {
        if (showSeconds != 0) {
            stringBuffer.append(0)
            stringBuffer.append(AppManager.application!!.resources.getString(R.string.unit_second))
        } else if (showMinutes != 0) {
            stringBuffer.append(0)
            stringBuffer.append(AppManager.application!!.resources.getString(R.string.unit_minute))
        } else if (showHours != 0) {
            stringBuffer.append(0)
            stringBuffer.append(AppManager.application!!.resources.getString(R.string.unit_hour))
        } else if (showDays != 0) {
            stringBuffer.append(0)
            stringBuffer.append(AppManager.application!!.resources.getString(R.string.unit_day))
        } else if (showMonths != 0) {
            stringBuffer.append(0)
            stringBuffer.append(AppManager.application!!.resources.getString(R.string.unit_month))
        } else if (showYears != 0) {
            stringBuffer.append(0)
            stringBuffer.append(AppManager.application!!.resources.getString(R.string.unit_year))
        }
    }
    // Only hit when bits 0 to 5 are all set, so no unit is enabled; it falls back to 0 seconds.
    if (stringBuffer.isEmpty()) {
        stringBuffer.append(0)
        stringBuffer.append(AppManager.application!!.resources.getString(R.string.unit_second))
    }
    return stringBuffer.toString()
}


fun Int.toTaskCountDownTime(): String {
    // The receiver is seconds; multiplying by 1000L widens to Long before multiplying, so large
    // counts do not overflow Int.
    val allTime = this * 1000L
    val hour = allTime / (3600 * 1000)
    val minuteStep = allTime % (3600 * 1000)
    val minute = minuteStep / (60 * 1000)
    val secondStep = minuteStep % (60 * 1000)
    val second = secondStep / 1000
    // Only two units are shown: 3725 seconds gives 1 hour 2 minutes, with the seconds dropped, and
    // 65 gives 1 minute 5 seconds.
    return if (hour > 0) {
        hour.toString() + AppManager.application!!.resources.getString(R.string.unit_hour2) + minute.toString() + AppManager.application!!.resources.getString(R.string.unit_minute2)
    } else if (minute > 0) {
        minute.toString() + AppManager.application!!.resources.getString(R.string.unit_minute2) + second.toString() + AppManager.application!!.resources.getString(R.string.unit_second)
    } else {
        second.toString() + AppManager.application!!.resources.getString(R.string.unit_second)
    }
}

fun Long.toTaskCountTime(): String {
    // The receiver is milliseconds and hours are not capped at 24: 3725000 gives "01:02:05", 65000
    // gives "01:05" and 5000 gives "00:05".
    val hour = this / (3600 * 1000)
    val minuteStep = this % (3600 * 1000)
    val minute = minuteStep / (60 * 1000)
    val secondStep = minuteStep % (60 * 1000)
    val second = secondStep / 1000
    return if (hour > 0) {
        hour.toTowTimeString() + ":" + minute.toTowTimeString() + ":" + second.toTowTimeString()
    } else if (minute > 0) {
        minute.toTowTimeString() + ":" + second.toTowTimeString()
    } else {
        "00:" + second.toTowTimeString()
    }
}

fun Long.toTowTimeString(): String {
    // Zero and single digits are padded to two characters, e.g. 7 becomes "07"; values of 10 and
    // above, including three-digit hours, are printed as they are.
    return if (toInt() == 0) {
        "00"
    } else if (this < 10) {
        "0$this"
    } else {
        toString()
    }
}
