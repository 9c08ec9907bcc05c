/*
 * Reports true on every error it receives, without inspecting the throwable.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class PayErrorCallback(private val onResult: (Boolean) -> Unit) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        onResult(true)
    }
}
