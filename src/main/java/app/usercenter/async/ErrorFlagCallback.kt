/*
 * Reports true to the listener for any response error, without reading the error.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ErrorFlagCallback(private val onResult: (Boolean) -> Unit) : Function1<ResponseThrowable, Unit> {
    override fun invoke(p1: ResponseThrowable) {
        onResult(true)
    }
}
