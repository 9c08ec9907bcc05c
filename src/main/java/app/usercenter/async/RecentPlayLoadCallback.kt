/*
 * Applies a loaded page of recent plays to the view model. A null or empty page steps the page
 * back, stops loading and reports true. Otherwise the non-null entries are appended and false is
 * reported.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel

class RecentPlayLoadCallback(
    private val viewModel: RecentPlayViewModel,
    private val onResult: (Boolean) -> Unit
) : (MutableList<RecentPlayBean?>?, Boolean) -> Unit {
    override fun invoke(list: MutableList<RecentPlayBean?>?, hasMore: Boolean) {
        if (list.isNullOrEmpty()) {
            viewModel.page--
            viewModel.loadMoreAble = false
            onResult(true)
        } else {
            val beans = arrayListOf<RecentPlayBean>()
            beans.addAll(list.filterNotNull())
            // Loading stays open only for a full page: 7 beans sets loadMoreAble to false, while
            // 10 beans keeps it true. The page only steps back here when every entry was null.
            viewModel.loadMoreAble = !(beans.isEmpty() || beans.size < 10).apply {
                //nextPage 有几率但是没数据 减掉
                if (beans.isEmpty()) {
                    viewModel.page--
                }
            }
            viewModel.recentPlays.addAll(beans)
            onResult(false)
        }
    }
}
