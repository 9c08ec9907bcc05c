/*
 * Adapts a ResponseThrowable handler to a string callback, reporting every error as null.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ResponseErrorHandler(
    private val onResult: ((String?) -> Unit)?
): (ResponseThrowable) -> Unit {
    override fun invoke(throwable: ResponseThrowable) {
        onResult?.invoke(null)
    }

}
