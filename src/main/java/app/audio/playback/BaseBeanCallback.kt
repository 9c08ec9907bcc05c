/*
 * Reports false to the optional listener for any result, even null, ignoring its contents.
 */
package app.audio.playback

import com.milara.hires.model.BaseBean

/** 基础结果回调 */
class BaseBeanCallback(private val onResult: ((Boolean) -> Unit)?) : (BaseBean?) -> Unit {
    override fun invoke(result: BaseBean?) {
        onResult?.invoke(false)
    }
}
