/*
 * Handles a failed load-more request. It steps the page counter back one, stops further paging,
 * and tells the caller loading is complete.
 */
package search.request

import com.milara.hires.network.ResponseThrowable
import com.milara.hires.search.viewmodel.SearchResultViewModel

class LoadMoreErrorCallback(
    private val viewModel: SearchResultViewModel,
    private val onResult: (isLoadComplete: Boolean) -> Unit
) {
    operator fun invoke(it: ResponseThrowable) {
        this.viewModel.page--
        this.viewModel.loadMoreAble = false
        this.onResult(true)
    }
}
