/*
 * Turns any request failure into onResult(null, true), so failures reach the same callback
 * signature a successful search uses.
 */
package search.request

import com.milara.hires.model.search.SearchResultBean
import com.milara.hires.network.ResponseThrowable

class SearchErrorCallback(
    private val onResult: (it: SearchResultBean?, isLoadError: Boolean) -> Unit
) {
    operator fun invoke(it: ResponseThrowable) {
        onResult(null, true)
    }
}
