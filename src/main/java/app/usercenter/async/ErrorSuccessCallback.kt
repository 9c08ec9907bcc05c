/*
 * Reports true to the optional listener for any response error, without inspecting the throwable.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ErrorSuccessCallback(private val onResult: ((Boolean) -> Unit)?) : Function1<ResponseThrowable, Unit> {
    override fun invoke(p1: ResponseThrowable) {
        onResult?.invoke(true)
    }
}
