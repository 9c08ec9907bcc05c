/*
 * Processes a load-more page. Non-null albums are appended to the view model's results, and the
 * callback decides whether another page may be requested. The page counter is stepped back when
 * nothing usable arrived.
 */
package search.request

import com.milara.hires.model.search.SearchAlbumBean
import com.milara.hires.model.search.SearchResultBean
import com.milara.hires.search.viewmodel.SearchResultViewModel

class SearchLoadMoreCallback(
    private val viewModel: SearchResultViewModel,
    private val onResult: (isLoadError: Boolean) -> Unit
) {

    /**
     * Null items are dropped. Any non-empty page is appended; paging continues only after a full
     * page of 10.
     */
    operator fun invoke(it: SearchResultBean?, isLoadError: Boolean) {
        // This stays false unless the page held at least 10 non-null items.
        var isNotEmpty = false
        if (it != null && it.data.isNullOrEmpty().not()) {
            val temp = arrayListOf<SearchAlbumBean>()
            it.data?.filterNotNull()?.forEach { searchAlbumBean ->
                temp.add(searchAlbumBean)
            }
            if (temp.isNotEmpty()) {
                this.viewModel.results.addAll(temp)
                // Ten items leave paging on; seven items turn it off because the page was short.
                isNotEmpty = temp.size >= 10
            }
            // Non-empty data in which every item was null is rolled back like an empty page, yet
            // it is still reported to onResult as no error.
            if (temp.isEmpty()) {
                viewModel.page--
            }
            this.viewModel.loadMoreAble = isNotEmpty
            this.onResult(false)
        } else {
            // A null response or empty data counts as an error: the page is rolled back and paging
            // stops.
            this.viewModel.page--
            this.viewModel.loadMoreAble = false
            this.onResult(true)
        }
    }
}
