/*
 * Handles a failed single-collect request by stepping the view model's page back one, turning
 * load-more off and passing true to onResult.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable
import com.milara.hires.usercenter.viewmodel.CollectSingleViewModel

class CollectSingleErrorCallback(
    private val viewModel: CollectSingleViewModel,
    private val onResult: (Boolean) -> Unit
) : (ResponseThrowable) -> Unit {
    override fun invoke(p1: ResponseThrowable) {
        viewModel.page--
        viewModel.loadMoreAble = false
        onResult(true)
    }
}
