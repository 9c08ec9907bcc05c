/*
 * Takes a required callback: any ResponseThrowable makes it call onResult with true.
 */
package app.audio.playback

import com.milara.hires.network.ResponseThrowable

internal class ErrorTrueNotifier(
    private val onResult: (Boolean) -> Unit,
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        onResult.invoke(true)
    }
}
