package app.usercenter.callback

import android.content.Context

// Shows the message on the main thread; null or empty messages are ignored.
internal fun showToast(context: Context, message: String?, duration: Int) {
    app.util.showToast(context, message, duration)
}
