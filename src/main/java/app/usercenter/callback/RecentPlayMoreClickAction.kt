/*
 * Toggles recent-play edit mode on click, routing the toggle through ViewUtils.onClickThrottled
 * instead of running it directly.
 */
package app.usercenter.callback

import android.view.View
import app.util.ViewUtils
import com.milara.hires.usercenter.view.RecentPlayActivity

internal class RecentPlayMoreClickAction(
    private val activity: RecentPlayActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        ViewUtils.onClickThrottled(view, {
            val index = RecentPlayActivity.defaultIndex
            activity.toggleEditMode()
        })
    }
}
