/*
 * Passes false to the optional listener on every result, null or not; the value goes unread.
 */
package app.audio.playback

import com.milara.hires.model.BaseBean

/** 基础结果回调（false） */
class BaseBeanFalseCallbackAlt(private val onResult: ((Boolean) -> Unit)?) : (BaseBean?) -> Unit {
    override fun invoke(it: BaseBean?) {
        onResult?.invoke(false)
    }
}
