/*
 * On any request error, steps the view model's page number back by one and turns off loading more,
 * then reports true to the listener.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.HSelectAudioListViewModel
import com.milara.hires.network.ResponseThrowable

/** 页码回退错误回调，页码回退并停止加载更多 */
class PageRollbackErrorHandler(private val viewModel: HSelectAudioListViewModel, private val onResult: (Boolean) -> Unit) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        viewModel.page = viewModel.page - 1
        viewModel.loadMoreAble = false
        onResult(true)
    }
}
