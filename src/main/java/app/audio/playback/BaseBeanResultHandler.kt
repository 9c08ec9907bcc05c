/*
 * Ignores the received bean and passes false to the optional callback, if set.
 */
package app.audio.playback

import com.milara.hires.model.BaseBean

internal class BaseBeanResultHandler(private val onResult: ((Boolean) -> Unit)?) : ((BaseBean?) -> Unit) {
    override fun invoke(data: BaseBean?) {
        onResult?.invoke(false)
    }
}
