/*
 * Merges one loaded page of self-built items into the view model and decides whether more pages
 * may load. A null or empty list counts as an error, so the page counter steps back, paging stops
 * and the listener gets true.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel

class SelfBuiltPageLoadHandler(
    private val viewModel: SelfBuiltViewModel,
    private val onResult: (isError: Boolean) -> Unit
) : Function2<List<SelfBuiltBean?>?, Boolean, Unit> {

    override fun invoke(list: List<SelfBuiltBean?>?, flag: Boolean) {
        if (list.isNullOrEmpty()) {
            viewModel.page--
            viewModel.loadMoreAble = false
            onResult(true)
        } else {
            // Null entries are dropped first, so a page of 10 with one null leaves 9 items, which
            // ends paging.
            val resultList = list.filterNotNull()
            val realResultList: MutableList<SelfBuiltBean> = mutableListOf()
            realResultList.addAll(resultList)
            // A page shorter than 10 items is the last one
            if (realResultList.isEmpty() || realResultList.size < 10) {
                // This is reached only when every entry was null; the page steps back as in the
                // empty case, but the listener still gets false.
                if (realResultList.isEmpty()) {
                    viewModel.page--
                }
                viewModel.loadMoreAble = false
            } else {
                viewModel.loadMoreAble = true
            }
            // The new items are appended to the items already held, so earlier pages are kept.
            viewModel.items.addAll(realResultList)
            onResult(false)
        }
    }
}
