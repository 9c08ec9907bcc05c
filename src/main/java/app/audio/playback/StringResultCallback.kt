/*
 * Forwards a string result to the optional callback and does nothing when the callback is null.
 */
package app.audio.playback

internal class StringResultCallback(
    private val onResult: ((String?) -> Unit)?,
) : (String?) -> Unit {
    override fun invoke(result: String?) = onResult?.invoke(result) ?: Unit
}
