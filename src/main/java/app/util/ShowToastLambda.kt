package app.util

import android.content.Context
import android.os.Build
import android.os.Handler
import android.widget.Toast

suspend fun showToast(context: Context, msg: String, duration: Int) {
    val toast = Toast.makeText(context, msg, duration)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Replace the toast's internal handler with one that swallows exceptions
        try {
            // Any reflection failure is ignored, and the toast then shows with its original
            // handler.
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
    toast.show()
}
