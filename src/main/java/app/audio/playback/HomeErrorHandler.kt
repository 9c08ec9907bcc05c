/*
 * Failure callback for the home request: ignores the throwable's details, sets
 * PlaybackHolder.currentPosition to 0, and reports a null bean with error flag true.
 */
package app.audio.playback

import app.state.PlaybackHolder
import com.milara.hires.model.home.HomeBean
import com.milara.hires.network.ResponseThrowable

internal class HomeErrorHandler(
    private val onResult: ((HomeBean?, Boolean) -> Unit)?
) : (ResponseThrowable) -> Unit {

    override fun invoke(it: ResponseThrowable) {
        PlaybackHolder.currentPosition = 0
        onResult?.invoke(null, true)
    }
}
