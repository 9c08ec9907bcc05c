/*
 * Forwards a failed response's code, converted with toInt, to onResult so callers receive it as an
 * Int.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ErrorCodeCallback(
    private val onResult: (Int) -> Unit
) : (ResponseThrowable) -> Unit {
    override fun invoke(throwable: ResponseThrowable) {
        onResult(throwable.code.toInt())
    }
}
