/*
 * Error handler that ignores the exception and reports true, doing nothing when onResult is null.
 */
package app.audio.playback

import com.milara.hires.network.ResponseThrowable

/**
 * 错误回调：转Boolean(true)
 */
class ErrorFlagTrueCallback(private val onResult: ((Boolean) -> Unit)?) : (ResponseThrowable) -> Unit {
    override fun invoke(ignored: ResponseThrowable) {
        onResult?.invoke(true)
    }
}
