/*
 * Creates a music entry named by the given content, sent under the musicName key, and returns the
 * service response.
 */
package app.usercenter.async

import app.util.createRequestBody
import com.milara.hires.model.BaseBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel

suspend fun selfBuiltMusicCoroutine(viewModel: SelfBuiltViewModel, content: String): BaseResponse<BaseBean> {
    val map = HashMap<String, Any>()
    map["musicName"] = content
    return viewModel.repository.service.createMusic(map.createRequestBody())
}
