/*
 * Requests the view model's current feedback page at ten records per page, the size the load
 * callback checks against.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.FeedbackRecordBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.FeedbackRecordViewModel

suspend fun feedbackRecordPageCoroutine(viewModel: FeedbackRecordViewModel): BaseResponse<List<FeedbackRecordBean>> =
    viewModel.repository.getFeedbacks(viewModel.page, 10)
