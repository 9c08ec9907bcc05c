/*
 * Replaces the adapter's titles and fragments with those from each new PagerData. The adapter is
 * notified once after clearing and again after refilling.
 */
package app.ui.home.pager

import androidx.lifecycle.Observer
import app.ui.pager.model.PagerData
import com.milara.hires.hires.adapter.HomeViewPageAdapter

class HomeViewPageObserver(private val adapter: HomeViewPageAdapter): Observer<PagerData> {

    override fun onChanged(value: PagerData) {
        adapter.titleList.clear()
        adapter.mList.clear()
        adapter.notifyDataSetChanged()
        adapter.titleList.addAll(value.titleList)
        adapter.mList.addAll(value.mList)
        adapter.notifyDataSetChanged()
    }
}
