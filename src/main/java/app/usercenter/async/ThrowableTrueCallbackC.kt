/*
 * Calls onResult with true whenever a failure arrives; the ResponseThrowable itself is not read.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ThrowableTrueCallbackC(
    private val onResult: (Boolean) -> Unit,
) : Function1<ResponseThrowable, Unit> {
    override fun invoke(p1: ResponseThrowable) {
        onResult(true)
    }
}
