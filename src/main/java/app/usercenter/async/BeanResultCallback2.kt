/*
 * Ignores the received bean and reports false to the optional listener, if one is set.
 */
package app.usercenter.async

import com.milara.hires.model.BaseBean

class BeanResultCallback2(private val onResult: ((Boolean) -> Unit)?) : Function1<BaseBean?, Unit> {
    override fun invoke(p1: BaseBean?) {
        onResult?.invoke(false)
    }
}
