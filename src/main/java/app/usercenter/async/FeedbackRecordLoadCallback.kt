/*
 * Appends a loaded page of feedback records to the view model and updates its page number and
 * load-more flag, reporting true when nothing usable arrived and false otherwise.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.FeedbackRecordBean
import com.milara.hires.usercenter.viewmodel.FeedbackRecordViewModel

class FeedbackRecordLoadCallback(
    private val viewModel: FeedbackRecordViewModel,
    private val onResult: (Boolean) -> Unit
) : (List<FeedbackRecordBean?>?, Boolean) -> Unit {
    override fun invoke(list: List<FeedbackRecordBean?>?, next: Boolean) {
        if (list.isNullOrEmpty()) {
            // Stepping the page back makes the next request ask for this same page again.
            viewModel.page--
            viewModel.loadMoreAble = false
            onResult(true)
        } else {
            val list2 = mutableListOf<FeedbackRecordBean>()
            list.filterNotNull().forEach { list2.add(it) }
            viewModel.loadMoreAble =
                if (list2.isEmpty() || list2.size < 10) {
                    if (list2.isEmpty()) viewModel.page--
                    false
                } else true
            viewModel.records.addAll(list2)
            onResult(false)
        }
    }
}
