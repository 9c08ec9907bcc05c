/*
 * Clears the view model's startLoadMore flag when invoked, taking no arguments.
 */
package app.usercenter.async

import com.milara.hires.usercenter.viewmodel.FeedbackRecordViewModel

class LoadMoreResetCallback(private val viewModel: FeedbackRecordViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.startLoadMore = false
    }
}
