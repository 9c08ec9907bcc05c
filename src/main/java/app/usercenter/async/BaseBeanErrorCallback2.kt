/*
 * Turns any ResponseThrowable into an error report with a null result; the throwable itself is not
 * passed on.
 */
package app.usercenter.async

import com.milara.hires.model.BaseBean
import com.milara.hires.network.ResponseThrowable

class BaseBeanErrorCallback2(
    private val onResult: ((isError: Boolean, result: BaseBean?) -> Unit)?
) : (ResponseThrowable) -> Unit {
    override fun invoke(error: ResponseThrowable) {
        onResult?.invoke(true, null)
    }
}
