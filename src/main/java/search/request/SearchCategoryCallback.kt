/*
 * Appends fetched categories to the view model's list and reports success. A null or empty list
 * adds nothing but still reports no error.
 */
package search.request

import com.milara.hires.model.search.SearchCategoryBean
import com.milara.hires.search.viewmodel.SearchViewModel

class SearchCategoryCallback(
    private val viewModel: SearchViewModel,
    private val onResult: ((isLoadError: Boolean) -> Unit)?
) {
    operator fun invoke(it: List<SearchCategoryBean>?) {
        if (it.isNullOrEmpty().not()) {
            viewModel.categories.addAll(it!!)
        }
        onResult?.invoke(false)
    }
}
