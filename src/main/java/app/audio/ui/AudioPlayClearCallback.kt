/*
 * Runs the clear-playlist action only after the user confirms the dialog, showing the loading
 * indicator first; a declined result does nothing.
 */
package app.audio.ui

import com.milara.hires.hires.view.AudioPlayActivity

/**
 * Confirm clear playlist result handler
 */
class AudioPlayClearCallback(
    private val activity: AudioPlayActivity,
    private val callback: (() -> Unit)?
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            activity.showLoading()
            callback?.invoke()
        }
    }
}
