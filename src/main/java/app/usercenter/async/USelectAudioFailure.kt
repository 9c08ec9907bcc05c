/*
 * Handles a failed self-built list load by stepping the page counter back, stopping load-more and
 * reporting an error to the callback.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable
import com.milara.hires.usercenter.viewmodel.USelectAudioListViewModel

class USelectAudioFailure(
    private val viewModel: USelectAudioListViewModel,
    private val onResult: (hasError: Boolean) -> Unit
) : (ResponseThrowable) -> Unit {
    override fun invoke(error: ResponseThrowable) {
        viewModel.page -= 1
        viewModel.loadMoreAble = false
        onResult(true)
    }
}
