/*
 * Sends a request that adds items to an audio list. The music id, type and id array go into a map
 * under fixed keys, which is turned into a request body and passed to the view model's service.
 * The service's response is returned as it is.
 */
package app.usercenter.async

import app.util.createRequestBody
import com.milara.hires.model.BaseBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.USelectAudioListViewModel

suspend fun AudioSelectionCoroutine(
    viewModel: USelectAudioListViewModel,
    ids: Array<String>,
    type: String,
    id: String
): BaseResponse<BaseBean> {
    return viewModel.repository.service.addToAudioList(
        (
            HashMap<String, Any>().apply {
                this["musicId"] = id
                this["type"] = type
                this["ids"] = ids
            }
        ).createRequestBody()
    )
}
