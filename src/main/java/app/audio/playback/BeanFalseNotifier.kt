/*
 * Ignores the received bean and reports false to onResult, doing nothing when that callback is
 * null.
 */
package app.audio.playback

import com.milara.hires.model.BaseBean

internal class BeanFalseNotifier(
    private val onResult: ((Boolean) -> Unit)?,
) : (BaseBean?) -> Unit {
    override fun invoke(it: BaseBean?) {
        onResult?.invoke(false)
    }
}
