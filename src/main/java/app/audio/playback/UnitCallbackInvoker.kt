/*
 * Action that calls the optional onResult with no arguments, or does nothing.
 */
package app.audio.playback

internal class UnitCallbackInvoker(
    private val onResult: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onResult?.invoke()
    }
}
