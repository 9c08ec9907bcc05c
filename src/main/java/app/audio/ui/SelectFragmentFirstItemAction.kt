package app.audio.ui

import com.milara.hires.hires.view.SelectFragment
import com.milara.hires.model.home.HomePagerBean

/**
 * Select fragment click first item action
 * Used as Function0 callback for select fragment click handling
 */
class SelectFragmentFirstItemAction(
    private val fragment: SelectFragment,
    private val pager: HomePagerBean?
) : Function0<Unit> {
    override fun invoke() {
        // Opens the first item; a null pager or an empty item list throws.
        fragment.getBaseActivity().onHomeItemClick(pager!!.itemList[0])
    }
}
