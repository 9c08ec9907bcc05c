/*
 * Turns any network error from the previous-list load into a result call with no data and true as
 * the second argument.
 */
package app.audio.playback

import com.milara.hires.model.home.AudioPlayBean
import com.milara.hires.network.ResponseThrowable

internal class BeforeListErrorCallback(
    private val onResult: (AudioPlayBean?, Boolean) -> Unit,
) : (ResponseThrowable) -> Unit {
    override fun invoke(t: ResponseThrowable) = onResult(null, true)
}
