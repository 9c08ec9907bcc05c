/*
 * Builds a request body holding the collect parameters under the single key ids and sends it to
 * the service's addCollect call, returning that response unchanged.
 */
package app.usercenter.async

import app.util.createRequestBody
import com.milara.hires.model.BaseBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel

/**
 * RecentPlayViewModel 的添加收藏请求。
 */
suspend fun addCollectRequest(
    model: RecentPlayViewModel,
    collectParm: Array<AddCollectParmBean>,
): BaseResponse<BaseBean> {
    val map = HashMap<String, Any?>()
    map["ids"] = collectParm
    val requestBody = map.createRequestBody()
    return model.repository.service.addCollect(requestBody)
}
