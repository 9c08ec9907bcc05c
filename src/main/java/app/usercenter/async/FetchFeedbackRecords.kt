/*
 * Suspends while requesting the view model's current page of feedback records at 10 per page, the
 * size ApplyFeedbackRecords checks for more pages.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.FeedbackRecordBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.FeedbackRecordViewModel

// 拉取用户反馈记录分页数据
class FetchFeedbackRecords(private val model: FeedbackRecordViewModel) {
    suspend operator fun invoke(): BaseResponse<List<FeedbackRecordBean>> =
        model.repository.getFeedbacks(model.page, 10)
}
