/*
 * Success callback that ignores the returned bean, even null, and passes false to the optional
 * listener.
 */
package app.usercenter.async

import com.milara.hires.model.BaseBean

class BaseBeanResultCallback(
    private val onResult: ((isError: Boolean) -> Unit)?
) : (BaseBean?) -> Unit {

    override fun invoke(result: BaseBean?) {
        onResult?.invoke(false)
    }
}
