/*
 * Reports every response error to the callback as a true flag with a null list, discarding the
 * error's details.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.SingleListBean
import com.milara.hires.network.ResponseThrowable

class ErrorResultRelay(
    private val onResult: (Boolean, List<SingleListBean>?) -> Unit
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) = onResult(true, null)
}
