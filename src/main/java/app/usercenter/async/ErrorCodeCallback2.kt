/*
 * Passes the code of a failed request's ResponseThrowable to onResult, converted to Int.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ErrorCodeCallback2(private val onResult: (Int) -> Unit) :
    (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        onResult.invoke(it.code.toInt())
    }
}
