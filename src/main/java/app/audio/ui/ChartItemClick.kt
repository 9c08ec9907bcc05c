/*
 * Click handler that parses an index from the view's tag text and passes that entry of
 * bean.itemList to the host activity; a non-numeric tag throws.
 */
package app.audio.ui

import android.view.View
import com.milara.hires.hires.view.TopChartsFragment
import com.milara.hires.model.home.HomePagerBean

class ChartItemClick(
        private val view: View,
        private val fragment: TopChartsFragment,
        private val bean: HomePagerBean
) : () -> Unit {
    override fun invoke() {
        val position = view.tag.toString().toInt()
        fragment.getBaseActivity().onHomeItemClick(bean.itemList[position])
    }
}
