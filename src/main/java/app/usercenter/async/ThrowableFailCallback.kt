/*
 * Error callback that discards the throwable and always reports false to the listener.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ThrowableFailCallback(private val onResult: (Boolean) -> Unit) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        onResult(false)
    }

}
