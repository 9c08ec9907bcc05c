/*
 * On any failure, ignores the ResponseThrowable and calls onResult with true.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ThrowableTrueCallbackB(
    private val onResult: (Boolean) -> Unit,
) : Function1<ResponseThrowable, Unit> {
    override fun invoke(p1: ResponseThrowable) {
        onResult(true)
    }
}
