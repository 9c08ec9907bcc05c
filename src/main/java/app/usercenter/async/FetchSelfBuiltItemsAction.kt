/*
 * Sends the given ids to the service's deleteMusic call and returns that response unchanged.
 */
package app.usercenter.async

import app.util.createRequestBody
import com.milara.hires.model.BaseBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel

class FetchSelfBuiltItemsAction(
    private val viewModel: SelfBuiltViewModel,
    private val ids: Array<String>
) {
    suspend fun execute(): BaseResponse<BaseBean> {

        // The map holds a single entry, with the ids array under the key "ids", and
        // createRequestBody turns it into the request body.
        val parm = HashMap<String, Any?>()
        parm["ids"] = ids

        val data = viewModel.repository.service.deleteMusic(
            parm.createRequestBody()
        )
        return data

    }
}
