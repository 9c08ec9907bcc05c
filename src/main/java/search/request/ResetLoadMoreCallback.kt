/*
 * Clears the view model's startLoadMore flag each time it is invoked.
 */
package search.request

import com.milara.hires.search.viewmodel.SearchResultViewModel

class ResetLoadMoreCallback(private val viewModel: SearchResultViewModel) {

    operator fun invoke() {
        viewModel.startLoadMore = false
    }
}
