/*
 * Clears the view model's startLoadMore flag when invoked, taking no input and returning nothing.
 */
package app.usercenter.async

import com.milara.hires.usercenter.viewmodel.CollectSingleViewModel

class CollectSingleStopLoadMoreAction(
    private val viewModel: CollectSingleViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.startLoadMore = false
    }
}
