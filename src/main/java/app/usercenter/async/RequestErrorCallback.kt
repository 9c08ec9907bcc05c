/*
 * Maps any response error to true for onResult, skipping the call when onResult is null.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class RequestErrorCallback(private val onResult: ((Boolean) -> Unit)?) :
    (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        onResult?.invoke(true)
    }
}
