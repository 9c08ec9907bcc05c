/*
 * Error handler for loading the collected audio list: it steps the page counter back by one, turns
 * off load-more, then reports an error.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable
import com.milara.hires.usercenter.viewmodel.CollectAudiolistViewModel

class CollectAudiolistLoadErrorHandler(
    private val viewModel: CollectAudiolistViewModel,
    private val onResult: (isError: Boolean) -> Unit
) : (ResponseThrowable) -> Unit {

    override fun invoke(throwable: ResponseThrowable) {
        viewModel.page--
        viewModel.loadMoreAble = false
        // The listener gets true only after the view model state is updated.
        onResult(true)
    }
}
