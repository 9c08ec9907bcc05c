/*
 * Appends a fetched page of self-built lists to the view model's items and decides from its size
 * whether more pages remain.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.usercenter.viewmodel.USelectAudioListViewModel

class SelfBuiltListCallback(
    private val viewModel: USelectAudioListViewModel,
    private val onResult: (hasError: Boolean) -> Unit
) : (List<SelfBuiltBean>?, Boolean) -> Unit {
    override fun invoke(list: List<SelfBuiltBean>?, isError: Boolean) {
        // A null or empty page is treated as an error: page steps back and load-more stops.
        if (list.isNullOrEmpty()) {
            viewModel.page -= 1
            viewModel.loadMoreAble = false
            onResult(true)
        } else {
            val listData = list.filterNotNull()
            var ableLoad = true
            // fewer than a full page of 10 means nothing more to load
            if (listData.isEmpty() || listData.size < 10) {
                // Only an all-null page steps page back; a page of 4 keeps its page number but
                // ends load-more.
                if (listData.isEmpty()) {
                    viewModel.page -= 1
                }
                ableLoad = false
            }
            viewModel.loadMoreAble = ableLoad
            viewModel.items.addAll(listData)
            onResult(false)
        }
    }
}
