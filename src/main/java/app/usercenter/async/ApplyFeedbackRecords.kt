/*
 * Replaces the view model's feedback records with the received list, minus null entries, and
 * allows more loading only when a full page arrived; onResult always receives false.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.FeedbackRecordBean
import com.milara.hires.usercenter.viewmodel.FeedbackRecordViewModel

// 用用户反馈记录分页数据更新 records
class ApplyFeedbackRecords(
    private val model: FeedbackRecordViewModel,
    private val onResult: (Boolean) -> Unit
) :
    (List<FeedbackRecordBean>?, Boolean) -> Unit {
    override fun invoke(list: List<FeedbackRecordBean>?, ok: Boolean) {
        // 去掉 list 中的 null 元素
        val data = mutableListOf<FeedbackRecordBean>()
        list?.takeIf { it.isNotEmpty() }?.filterNotNull()?.let {
            for (feedback in it) data.add(feedback)
        }
        // Exactly 10 matches the page size FetchFeedbackRecords requests, so 9 or 0 records end
        // paging.
        model.loadMoreAble = data.size == 10
        model.records.clear()
        model.records.addAll(data)
        onResult.invoke(false)
    }
}
