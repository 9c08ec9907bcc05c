/*
 * Reports true to onResult for any request error, ignoring the error's details.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ErrorFlagCallback2(private val onResult: (Boolean) -> Unit) :
    (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        onResult.invoke(true)
    }
}
