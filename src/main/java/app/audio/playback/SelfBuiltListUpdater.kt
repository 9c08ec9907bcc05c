/*
 * Replaces the view model's selfBuiltItems with a received page, sets loadMoreAble from the page
 * size and then reports false to onResult.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.HSelectAudioListViewModel
import com.milara.hires.model.usercenter.SelfBuiltBean

internal class SelfBuiltListUpdater(
    private val viewModel: HSelectAudioListViewModel,
    private val onResult: (Boolean) -> Unit,
) : (List<SelfBuiltBean>?, Boolean) -> Unit {
    override fun invoke(
        list: List<SelfBuiltBean>?,
        hasMore: Boolean,
    ) {
        val items = ArrayList<SelfBuiltBean>()
        // A null or empty list leaves items empty, so selfBuiltItems is cleared and loadMoreAble
        // becomes false.
        if (!list.isNullOrEmpty()) {
            for (item in list.filterNotNull()) {
                items.add(item)
            }
        }
        // 每页 10 条，满页时才允许继续加载
        viewModel.loadMoreAble = items.size == 10
        viewModel.selfBuiltItems.clear()
        viewModel.selfBuiltItems.addAll(items)
        onResult.invoke(false)
    }
}
