/*
 * Appends one page of self-built items to the view model, stepping the page back and ending
 * loading more when the page brings nothing.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.HSelectAudioListViewModel
import com.milara.hires.model.usercenter.SelfBuiltBean

/** 自建列表结果处理 */
class SelfBuiltListResultHandler(private val viewModel: HSelectAudioListViewModel, private val onResult: (Boolean) -> Unit) : (List<SelfBuiltBean>?, Boolean) -> Unit {
    override fun invoke(list: List<SelfBuiltBean>?, isLoadMore: Boolean) {
        if (list.isNullOrEmpty()) {
            viewModel.page = viewModel.page - 1
            viewModel.loadMoreAble = false
            onResult(true)
        } else {
            val items = java.util.ArrayList<SelfBuiltBean>()
            list.filterNotNull().forEach { items.add(it) }
            // A page counts as full at 10 or more items, the size requested per page; for example,
            // 7 items turn loading more off.
            val hasMore = items.isNotEmpty() && items.size >= 10
            // Reached when every entry was null, so the page is stepped back as for an empty list.
            if (items.isEmpty()) {
                viewModel.page = viewModel.page - 1
            }
            viewModel.loadMoreAble = hasMore
            viewModel.selfBuiltItems.addAll(items)
            onResult(false)
        }
    }
}
