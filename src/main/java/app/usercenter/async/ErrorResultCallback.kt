/*
 * Turns any response error into a failure report for the callback: the flag is true, the list is
 * null, and the error is ignored.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.SingleListBean
import com.milara.hires.network.ResponseThrowable

class ErrorResultCallback(
    private val onResult: (Boolean, List<SingleListBean>?) -> Unit
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) = onResult(true, null)
}
