/*
 * Turns a network error into a call of the optional callback with true; a null callback makes it
 * do nothing.
 */
package app.audio.playback

import com.milara.hires.network.ResponseThrowable

internal class ErrorBooleanCallback(
    private val onResult: ((Boolean) -> Unit)?,
) : (ResponseThrowable) -> Unit {
    override fun invoke(t: ResponseThrowable) = onResult?.invoke(true) ?: Unit
}
