/*
 * Ignores the failure details and reports true to onResult, or does nothing when onResult is null.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

/**
 * 失败回调（传 null 表示无回调）。
 */
class ThrowableFlagCallback(
    private val onResult: ((Boolean) -> Unit)?,
) : Function1<ResponseThrowable, Unit> {
    override fun invoke(p1: ResponseThrowable) {
        onResult?.let { it(true) }
    }
}
