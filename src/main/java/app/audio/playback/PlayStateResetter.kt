/*
 * Error handler that ignores the error and sets PlaybackHolder.currentPosition to 0, whereas
 * HomeBeanStore sets it to 1.
 */
package app.audio.playback

import app.state.PlaybackHolder
import com.milara.hires.network.ResponseThrowable

internal object PlayStateResetter : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        PlaybackHolder.currentPosition = 0
    }
}
