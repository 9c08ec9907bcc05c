package app.audio.ui

import android.view.View
import com.milara.hires.hires.view.RecommendedFragment
import com.milara.hires.model.home.HomePagerBean

/**
 * Recommended item click action
 * Used as Function0 callback for recommended item click handling
 */
class RecommendedItemClickAction(
    private val view: View,
    private val fragment: RecommendedFragment,
    private val pager: HomePagerBean?
) : Function0<Unit> {
    override fun invoke() {
        // The view tag must hold the item index as text; a non-numeric tag, a null pager or an
        // out-of-range index throws.
        val index = view.tag.toString().toInt()
        fragment.getBaseActivity().onHomeItemClick(pager!!.itemList[index])
    }
}
