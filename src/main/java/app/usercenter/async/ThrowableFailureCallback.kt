/*
 * Reports true to the optional listener on every error, without inspecting the throwable.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ThrowableFailureCallback(private val onResult: ((Boolean) -> Unit)?) :
    (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        onResult?.invoke(true)
    }
}
