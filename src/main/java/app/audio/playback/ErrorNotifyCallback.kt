/*
 * Ignores the error and reports true to onResult; a null onResult makes it a no-op.
 */
package app.audio.playback

import com.milara.hires.network.ResponseThrowable

/**
 * 错误回调：通知true
 */
class ErrorNotifyCallback(private val onResult: ((Boolean) -> Unit)?) : (ResponseThrowable) -> Unit {
    override fun invoke(ignored: ResponseThrowable) {
        onResult?.invoke(true)
    }
}
