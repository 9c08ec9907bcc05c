/*
 * Holds small helpers: one converts dp to pixels by screen density, one turns a string-keyed map
 * into a JSON request body after filling in default fields, and one formats a millisecond duration
 * as a clock string. formatDuration relies on formatTwoDigits for zero padding.
 */
package app.util

import android.content.Context
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.network.tool.toJson
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun Int.dpToPx(context: Context): Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 gives 26.25
    // + 0.5 = 26.75, which becomes 26 px.
    return (this * scale + 0.5f).toInt()
}

@Suppress("UNCHECKED_CAST")
fun <V> MutableMap<String, V>.createRequestBody(needDefault: Boolean = true): RequestBody {
    // Defaults fill only keys the caller has not set, so a caller's own value wins.
    if (needDefault) {
        if (!containsKey("ver")) this["ver"] = DeployBean.ver as V
        if (!containsKey("cha")) this["cha"] = DeployBean.cha as V
        // The timestamp is epoch milliseconds, so the GMT+8 zone does not change timeInMillis.
        if (!containsKey("date")) this["date"] = Calendar.getInstance(TimeZone.getTimeZone("GMT+8")).timeInMillis as V
        if (!containsKey("loc")) this["loc"] = DeployBean.loc as V
        if (!containsKey("did")) this["did"] = DeployBean.did as V
        if (!containsKey("sign")) this["sign"] = DeployBean.sign as V
    }
    // A null JSON result becomes an empty body string.
    return this.toJson().orEmpty().toRequestBody("application/json; charset=utf-8".toMediaType())
}

fun formatDuration(milliseconds: Long): String {
    val hours = milliseconds / 3600_000
    val minutes = (milliseconds % 3600_000) / 60_000
    val seconds = ((milliseconds % 3600_000) % 60_000) / 1000
    // Example: 3,725,000 ms gives 1 h, 2 min and 5 s, so the result is "01:02:05". Anything under
    // a minute prints as "00:ss".
    return if(hours > 0) "${formatTwoDigits(hours)}:${formatTwoDigits(minutes)}:${formatTwoDigits(seconds)}"
    else if(minutes > 0) "${formatTwoDigits(minutes)}:${formatTwoDigits(seconds)}"
    else "00:${formatTwoDigits(seconds)}"
}

fun formatTwoDigits(value: Long): String {
    return when {
        value.toInt() == 0 -> "00"
        value < 10 -> "0$value"
        else -> "$value"
    }
}
