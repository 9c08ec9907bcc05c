/*
 * Error handler that ignores the throwable and passes true to the optional listener; with a null
 * listener it does nothing.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ErrorNotifyHandler(
    private val onResult: ((isError: Boolean) -> Unit)?
) : (ResponseThrowable) -> Unit {

    override fun invoke(throwable: ResponseThrowable) {
        onResult?.invoke(true)
    }
}
