/*
 * Whatever BaseBean arrives, including null, the optional listener receives false.
 */
package app.usercenter.async

import com.milara.hires.model.BaseBean

class BeanResultCallback(private val onResult: ((Boolean) -> Unit)?) : (BaseBean?) -> Unit {
    override fun invoke(it: BaseBean?) {
        onResult?.invoke(false)
    }

}
