package app.util

import android.os.Handler
import android.os.Message

/**
 * With no Looper argument, this binds to the creating thread's Looper, which must exist.
 */
class WrappedHandler(
    private val mHandler: Handler
): Handler() {

    override fun handleMessage(msg: Message) {
        // Forward to the wrapped handler and swallow anything it throws
        try {
            mHandler.handleMessage(msg)
        } catch (th: Throwable) {
        }
    }

}
