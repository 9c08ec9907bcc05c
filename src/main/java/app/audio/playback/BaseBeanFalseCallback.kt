/*
 * Signals false to the optional listener whenever a result arrives, whatever the result holds.
 */
package app.audio.playback

import com.milara.hires.model.BaseBean

/** 基础结果回调（false） */
class BaseBeanFalseCallback(private val onResult: ((Boolean) -> Unit)?) : (BaseBean?) -> Unit {
    override fun invoke(result: BaseBean?) {
        onResult?.invoke(false)
    }
}
