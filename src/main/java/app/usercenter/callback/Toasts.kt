package app.usercenter.callback

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shows the message on the main thread; null or empty messages are ignored.
internal fun showToast(context: Context, message: String?, duration: Int) {
    if (message.isNullOrEmpty()) return
    Thread.currentThread().stackTrace
    CoroutineScope(Dispatchers.Main).launch {
        Toast.makeText(context, message, duration).show()
    }
}
