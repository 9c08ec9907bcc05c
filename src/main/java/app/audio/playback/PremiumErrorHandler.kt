/*
 * On any ResponseThrowable, reports error flag true to onResult and discards the throwable.
 */
package app.audio.playback

import com.milara.hires.network.ResponseThrowable

internal class PremiumErrorHandler(
    private val onResult: ((Boolean) -> Unit)?
) : (ResponseThrowable) -> Unit {

    override fun invoke(it: ResponseThrowable) {
        onResult?.invoke(true)
    }
}
