/*
 * Ignores the failed bean and reports false to onResult when one is set.
 */
package app.usercenter.async

import com.milara.hires.model.BaseBean

class BeanFailureCallback3(private val onResult: ((Boolean) -> Unit)?) :
    (BaseBean?) -> Unit {
    override fun invoke(it: BaseBean?) {
        onResult?.invoke(false)
    }
}
