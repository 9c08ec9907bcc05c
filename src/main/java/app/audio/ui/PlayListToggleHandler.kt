/*
 * Handles playlist visibility changes on the home screen. Hiding the playlist dismisses the
 * loading indicator, while showing it leaves the loading state unchanged.
 */
package app.audio.ui

import com.milara.hires.hires.dialog.PlayListDialogFragment
import com.milara.hires.hires.view.HomeActivity

/**
 * Play list visibility toggled
 */
class PlayListToggleHandler(
    private val playListFragment: PlayListDialogFragment,
    private val activity: HomeActivity
) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        if (visible) {
            val listener = playListFragment.visibleListener
        } else {
            activity.dismissLoading()
        }
    }
}
