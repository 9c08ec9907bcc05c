/*
 * Reports a category load failure by passing true to the optional callback. It does nothing when
 * no callback was given.
 */
package search.request

import com.milara.hires.network.ResponseThrowable

class SearchCategoryErrorCallback(
    private val onResult: ((isLoadError: Boolean) -> Unit)?
) {
    operator fun invoke(it: ResponseThrowable) {
        this.onResult?.invoke(true)
    }
}
