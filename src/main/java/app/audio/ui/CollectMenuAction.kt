/*
 * Runs the more-menu collect action for a child row of the audio play screen. A logged-in user
 * gets the more dialog, with its first entry set to collect or uncollect from the row's isEns
 * flag. Anyone else is routed to the login page.
 */
package app.audio.ui

import androidx.databinding.ViewDataBinding
import app.route.RouteNavigator
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.AudioplayContentNormalChildItemBinding
import com.milara.hires.hires.view.AudioPlayActivity

class CollectMenuAction(
    private val activity: AudioPlayActivity,
    private val binding: ViewDataBinding
) : Function0<Unit> {
    override fun invoke() {
        if (activity.viewModel.isLoggedIn()) {
            activity.currentItem = (binding as AudioplayContentNormalChildItemBinding).item
            activity.moreDialog.show(activity.supportFragmentManager, "checkControllerMore")
            // Only "1" counts as collected; a null item throws.
            val iconRes = if ((binding as AudioplayContentNormalChildItemBinding).item!!.isEns == "1") R.drawable.ic_dialog_collected else R.drawable.ic_dialog_collection
            activity.moreDialog.updateItem(0, 0, iconRes, activity.mContext.getString(if ((binding as AudioplayContentNormalChildItemBinding).item!!.isEns == "1") R.string.text_to_collect_del else R.string.text_more_collection))
        } else {
            RouteNavigator.navigate("/user/Login")
        }
    }
}
