/*
 * Sets the view model's startLoadMore flag to false each time it is invoked.
 */
package app.usercenter.async

import com.milara.hires.usercenter.viewmodel.USelectAudioListViewModel

class StopLoadMoreAction(private val viewModel: USelectAudioListViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.startLoadMore = false
    }
}
