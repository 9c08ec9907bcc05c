/*
 * Reports true to the optional callback on any request error; the error itself is not inspected.
 */
package app.audio.playback

import com.milara.hires.network.ResponseThrowable

internal class ErrorSuccessHandler(private val onResult: ((Boolean) -> Unit)?) : ((ResponseThrowable) -> Unit) {
    override fun invoke(e: ResponseThrowable) {
        onResult?.invoke(true)
    }
}
