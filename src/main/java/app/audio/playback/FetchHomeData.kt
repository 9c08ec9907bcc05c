/*
 * Posts an empty parameter map, converted by createRequestBody, to the home endpoint and returns
 * the wrapped response without inspecting it.
 */
package app.audio.playback

import app.util.createRequestBody
import com.milara.hires.hires.viewmodel.HomeViewModel
import com.milara.hires.model.home.HomeBean
import com.milara.hires.network.base.BaseResponse

internal suspend fun fetchHomeData(viewModel: HomeViewModel): BaseResponse<HomeBean> {
    val hashMap = HashMap<String, Any>()
    return viewModel.repository.apiService.fetchHome(hashMap.createRequestBody())
}
