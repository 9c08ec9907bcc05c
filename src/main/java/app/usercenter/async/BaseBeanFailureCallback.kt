/*
 * Ignores the received bean and always reports false to the optional listener, if one is set.
 */
package app.usercenter.async

import com.milara.hires.model.BaseBean

class BaseBeanFailureCallback(private val onResult: ((Boolean) -> Unit)?) :
    (BaseBean?) -> Unit {
    override fun invoke(bean: BaseBean?) {
        onResult?.invoke(false)
    }
}
