/*
 * Ignores the error details and passes true to onResult on every failure.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ErrorNotifyCallback(
    private val onResult: (Boolean) -> Unit
) : (ResponseThrowable) -> Unit {
    override fun invoke(p1: ResponseThrowable) {
        onResult(true)
    }
}
