package app.audio.playback

import com.milara.hires.network.ResponseThrowable

/**
 * Error callback that ignores the ResponseThrowable and reports true to onResult, skipping a null
 * callback.
 */
internal class ErrorResultNotifier(
    private val onResult: ((Boolean) -> Unit)?,
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        onResult?.invoke(true)
    }
}
