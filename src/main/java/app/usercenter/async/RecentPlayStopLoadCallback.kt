/*
 * When invoked, clears startLoadMore on the view model, marking it as no longer loading more.
 */
package app.usercenter.async

import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel

class RecentPlayStopLoadCallback(private val viewModel: RecentPlayViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.startLoadMore = false
    }

}
