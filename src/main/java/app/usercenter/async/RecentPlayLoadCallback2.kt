/*
 * Replaces the view model's recent plays with the non-null entries of the page received, sets
 * load-more from their count and reports false.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel

class RecentPlayLoadCallback2(
    private val viewModel: RecentPlayViewModel,
    private val onResult: (Boolean) -> Unit
) : (List<RecentPlayBean>?, Boolean) -> Unit {
    override fun invoke(records: List<RecentPlayBean>?, param: Boolean) {
        val list = mutableListOf<RecentPlayBean>()
        // Null or empty input leaves the list empty, so recentPlays ends up cleared.
        if (!records.isNullOrEmpty()) {
            records.filterNotNull().forEach {
                list.add(it)
            }
        }
        // Only a full page of 10 items suggests there may be more
        viewModel.loadMoreAble = list.size == 10
        viewModel.recentPlays.clear()
        viewModel.recentPlays.addAll(list)
        onResult(false)
    }
}
