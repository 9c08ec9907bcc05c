/*
 * Runs the given clear action after a confirmed dialog result, showing the home loading indicator
 * first; a declined result is ignored.
 */
package app.audio.ui

import com.milara.hires.hires.view.HomeActivity

/**
 * Confirm clear playlist result
 */
class HomeClearPlaylistCallback(
    private val activity: HomeActivity,
    private val callback: (() -> Unit)?
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            activity.showLoading()
            callback?.invoke()
        }
    }
}
