/*
 * Ignores its argument and always reports 0 to onResult.
 */
package app.usercenter.async

/**
 * 成功回调（输出 result = 0）。
 */
class ZeroResultCallback(
    private val onResult: (Int) -> Unit,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        onResult(0)
    }
}
