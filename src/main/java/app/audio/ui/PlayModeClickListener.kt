/*
 * Does nothing without an album id. A logged-in user toggles collection with 1 when albumType is 1
 * and 2 for any other type; otherwise the login route opens.
 */
package app.audio.ui

import android.view.View
import app.route.RouteNavigator

/** Calls [com.milara.hires.hires.view.AudioPlayActivity.toggleCollect] when logged in, otherwise opens the login page. */
class PlayModeClickListener(
    private val activity: com.milara.hires.hires.view.AudioPlayActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.albumId != null) {
            if (activity.viewModel.isLoggedIn()) {
                activity.toggleCollect(if (activity.albumType != 1) 2 else 1)
            } else {
                RouteNavigator.navigate("/user/Login")
            }
        }
    }
}
