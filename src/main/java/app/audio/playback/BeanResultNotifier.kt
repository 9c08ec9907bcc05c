/*
 * Ignores the bean, even a null one, and passes false to onResult when that callback is set.
 */
package app.audio.playback

import com.milara.hires.model.BaseBean

internal class BeanResultNotifier(
    private val onResult: ((Boolean) -> Unit)?,
) : (BaseBean?) -> Unit {
    override fun invoke(it: BaseBean?) {
        onResult?.invoke(false)
    }
}
