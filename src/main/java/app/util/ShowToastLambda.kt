/*
 * Shows toasts from any thread by launching on the main dispatcher. On API 24 and above, the
 * toast's internal handler is wrapped in WrappedHandler through reflection before the toast is
 * shown.
 */
package app.util

import android.content.Context
import android.os.Build
import android.os.Handler
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shows the message on the main thread; null or empty messages are ignored.
fun showToast(context: Context, msg: String?, duration: Int = Toast.LENGTH_SHORT) {
    if (msg.isNullOrEmpty()) return
    // Main.immediate runs the toast inline when already on the main thread and posts it otherwise.
    CoroutineScope(Dispatchers.Main.immediate).launch { makeToast(context, msg, duration) }
}

fun String.showToast(context: Context) = showToast(context, this)

private fun makeToast(context: Context, msg: String, duration: Int) {
    val toast = Toast.makeText(context, msg, duration)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Replace the toast's internal handler with one that swallows exceptions
        try {
            val field = Toast::class.java.getDeclaredField("mTN")
            field.isAccessible = true
            val obj = field.get(toast)
            val fieldHandler = obj.javaClass.getDeclaredField("mHandler")
            fieldHandler.isAccessible = true
            val mHandler = fieldHandler.get(obj) as Handler
            fieldHandler.set(obj, WrappedHandler(mHandler))
        } catch (ex: Throwable) {
        }
    }
    // Reflection failures fall through to here, so the toast is still shown, just unwrapped.
    toast.show()
}
