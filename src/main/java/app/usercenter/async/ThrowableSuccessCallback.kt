/*
 * Error callback that discards the throwable and reports true to the listener, doing nothing when
 * the listener is null.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ThrowableSuccessCallback(private val onResult: ((Boolean) -> Unit)?) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        onResult?.invoke(true)
    }

}
