/*
 * Finishes the recent-play activity when the bound view is clicked, closing that screen.
 */
package app.usercenter.callback

import android.view.View
import com.milara.hires.usercenter.view.RecentPlayActivity

internal class RecentPlayFinishAction(
    private val activity: RecentPlayActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
