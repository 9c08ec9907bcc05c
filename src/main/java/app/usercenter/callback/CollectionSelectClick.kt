/*
 * Toggles select-all on the collection screen inside ViewUtils.onClickThrottled: it flips
 * isAllSelected, sets the toolbar's right icon to match, then has the activity refresh its check
 * states.
 */
package app.usercenter.callback

import android.view.View
import app.util.ViewUtils
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.CollectionActivity

internal class CollectionSelectClick(
    private val t: CollectionActivity,
) : (View) -> Unit {
    override fun invoke(it: View) {
        ViewUtils.onClickThrottled(it) {
            t.isAllSelected = !t.isAllSelected
            val icon = if (t.isAllSelected) {
                R.drawable.ic_check_is_select
            } else {
                // Only deselecting resets selectedCount to 0; selecting all leaves the count as it
                // was before refreshCheckedStates runs.
                t.selectedCount = 0
                R.drawable.ic_check_not_select
            }
            t.toolbar?.setRightChildIcon(icon)
            t.refreshCheckedStates()
        }
    }

}
