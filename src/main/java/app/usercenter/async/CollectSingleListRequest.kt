/*
 * Collects the sourceId of every bean in list order and asks the repository for the matching
 * single lists, passing one type for the whole request.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.model.usercenter.SingleListBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.CollectAudiolistViewModel

/**
 * CollectAudiolistViewModel 的异步请求；sourceType 为空时取 2。
 */
suspend fun collectSingleListRequest(
    list: ArrayList<CollectBean>,
    model: CollectAudiolistViewModel,
): BaseResponse<List<SingleListBean>> {
    val sourceIds: ArrayList<String?> = ArrayList()
    list.forEach { sourceIds.add(it.sourceId) }
    // An empty list throws at list[0], and only the first bean's sourceType is sent for every id.
    return model.repository.getSingleList(
        sourceIds.toTypedArray(),
        list[0].sourceType?.toInt() ?: 2
    )
}
