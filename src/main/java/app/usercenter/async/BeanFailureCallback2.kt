/*
 * Reports false to the optional listener whatever bean arrives, null included.
 */
package app.usercenter.async

import com.milara.hires.model.BaseBean

class BeanFailureCallback2(private val onResult: ((Boolean) -> Unit)?) : Function1<BaseBean?, Unit> {
    override fun invoke(p1: BaseBean?) {
        onResult?.invoke(false)
    }
}
