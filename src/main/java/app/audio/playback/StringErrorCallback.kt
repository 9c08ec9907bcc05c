/*
 * On a network error, passes null to the optional string callback; with no callback it does
 * nothing.
 */
package app.audio.playback

import com.milara.hires.network.ResponseThrowable

internal class StringErrorCallback(
    private val onResult: ((String?) -> Unit)?,
) : (ResponseThrowable) -> Unit {
    override fun invoke(t: ResponseThrowable) = onResult?.invoke(null) ?: Unit
}
