/*
 * Toggles select-all on the recent-play screen inside ViewUtils.onClickThrottled. It flips
 * allSelected and sets isChecked on each recent-play bean, then sets selectedCount and the toolbar
 * icon to match and redraws the whole list.
 */
package app.usercenter.callback

import android.view.View
import app.util.ViewUtils
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.RecentPlayActivity

internal class RecentPlaySelectClick(
    private val t: RecentPlayActivity,
) : (View) -> Unit {
    override fun invoke(it: View) {
        ViewUtils.onClickThrottled(it) {
            t.allSelected = !t.allSelected
            val data = t.viewModel.recentPlays
            for (bean in data) {
                bean.isChecked = t.allSelected
            }
            val icon = if (t.allSelected) {
                // Selecting all sets the count to the list size, so 12 recent plays give
                // selectedCount 12; deselecting gives 0.
                t.selectedCount = t.viewModel.recentPlays.size
                R.drawable.ic_check_is_select
            } else {
                t.selectedCount = 0
                R.drawable.ic_check_not_select
            }
            t.toolbar?.setRightChildIcon(icon)
            t.adapter.notifyDataSetChanged()
        }
    }

}
