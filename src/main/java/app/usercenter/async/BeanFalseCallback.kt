/*
 * Ignores the bean it receives and reports false to onResult, doing nothing when onResult is null.
 */
package app.usercenter.async

import com.milara.hires.model.BaseBean

/**
 * 成功回调（传 null 表示无回调）。
 */
class BeanFalseCallback(
    private val onResult: ((Boolean) -> Unit)?,
) : Function1<BaseBean?, Unit> {
    override fun invoke(p1: BaseBean?) {
        onResult?.let { it(false) }
    }
}
