/*
 * Result handler that discards the bean, even null, and reports false unless onResult is null.
 */
package app.audio.playback

import com.milara.hires.model.BaseBean

/**
 * 结果回调：转Boolean(false)
 */
class ResultFlagFalseCallback(private val onResult: ((Boolean) -> Unit)?) : (BaseBean?) -> Unit {
    override fun invoke(ignored: BaseBean?) {
        onResult?.invoke(false)
    }
}
