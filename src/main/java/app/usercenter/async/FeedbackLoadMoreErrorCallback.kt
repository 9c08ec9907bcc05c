/*
 * Handles a failed load-more on the feedback record view model by rolling its paging state back
 * and then reporting true.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable
import com.milara.hires.usercenter.viewmodel.FeedbackRecordViewModel

class FeedbackLoadMoreErrorCallback(
    private val viewModel: FeedbackRecordViewModel,
    private val onResult: (Boolean) -> Unit
) : Function1<ResponseThrowable, Unit> {
    override fun invoke(p1: ResponseThrowable) {
        // Steps the page back by one and turns off further load-more.
        viewModel.page--
        viewModel.loadMoreAble = false
        onResult(true)
    }
}
