/*
 * Ignores the bean it receives and passes false to onResult when one is given.
 */
package app.usercenter.async

import com.milara.hires.model.BaseBean

class BeanSuccessCallback(
    private val onResult: ((Boolean) -> Unit)?
) : (BaseBean?) -> Unit {
    override fun invoke(bean: BaseBean?) {
        onResult?.invoke(false)
    }
}
