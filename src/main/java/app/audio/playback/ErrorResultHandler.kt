/*
 * Maps any request error to a null result on the optional callback, dropping the error itself.
 */
package app.audio.playback

import com.milara.hires.network.ResponseThrowable

internal class ErrorResultHandler(private val onResult: ((String?) -> Unit)?) : ((ResponseThrowable) -> Unit) {
    override fun invoke(e: ResponseThrowable) {
        onResult?.invoke(null)
    }
}
