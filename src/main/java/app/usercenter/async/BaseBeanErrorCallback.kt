/*
 * Forwards a received bean to the result callback, always flagged as not an error.
 */
package app.usercenter.async

import com.milara.hires.model.BaseBean

class BaseBeanErrorCallback(
    private val onResult: ((isError: Boolean, result: BaseBean?) -> Unit)?
) : (BaseBean?) -> Unit {
    override fun invoke(bean: BaseBean?) {
        onResult?.invoke(false, bean)
    }
}
