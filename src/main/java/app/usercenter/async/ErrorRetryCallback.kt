/*
 * On any error, passes true to onResult when it is not null, otherwise does nothing at all.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ErrorRetryCallback(
    private val onResult: ((Boolean) -> Unit)?
) : (ResponseThrowable) -> Unit {
    override fun invoke(p1: ResponseThrowable) {
        onResult?.invoke(true)
    }
}
