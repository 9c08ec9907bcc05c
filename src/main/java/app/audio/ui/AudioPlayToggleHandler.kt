/*
 * Mirrors playlist visibility on the play page as loading state: visible shows the loading
 * indicator, and hidden dismisses it.
 */
package app.audio.ui

import com.milara.hires.hires.view.AudioPlayActivity

/**
 * Play list visibility changed
 */
class AudioPlayToggleHandler(
    private val activity: AudioPlayActivity
) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        if (visible) {
            activity.showLoading()
        } else {
            activity.dismissLoading()
        }
    }
}
