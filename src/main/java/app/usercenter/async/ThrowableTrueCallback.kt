/*
 * Reports true to onResult for any failure, without reading the ResponseThrowable it receives.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

/**
 * 失败回调：通知 onResult(true)。
 */
class ThrowableTrueCallback(
    private val onResult: (Boolean) -> Unit,
) : Function1<ResponseThrowable, Unit> {
    override fun invoke(p1: ResponseThrowable) {
        onResult(true)
    }
}
