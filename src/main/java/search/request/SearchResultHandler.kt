/*
 * Handles the first page of a search. Old tags and results are cleared only when new data arrives,
 * and that data is then passed on. A null or empty response reaches onResult as (null, false),
 * leaving the previous lists untouched.
 */
package search.request

import com.milara.hires.model.search.SearchResultBean
import com.milara.hires.search.viewmodel.SearchResultViewModel

class SearchResultHandler(
    private val onResult: (it: SearchResultBean?, isLoadError: Boolean) -> Unit,
    private val viewModel: SearchResultViewModel
) {

    operator fun invoke(it: SearchResultBean?, isLoadError: Boolean) {
        if (it != null) {
            if (it.data.isNullOrEmpty().not()) {
                viewModel.tags.clear()
                viewModel.results.clear()
                onResult(it, false)
            } else {
                onResult(null, false)
            }
        } else {
            onResult(null, false)
        }
        // Paging is enabled only when exactly 10 items came back, which is the page size both
        // request functions use. Nine items or a null response disable it.
        this.viewModel.loadMoreAble = (it?.data?.size == 10)
    }
}
