/*
 * Requests premium goods data through the view model's API service with an empty parameter map,
 * returning the wrapped response as received and leaving success and error handling to the caller.
 */
package app.audio.playback

import app.util.createRequestBody
import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.model.usercenter.PremiumValueBean
import com.milara.hires.network.base.BaseResponse

internal suspend fun fetchPremiumValue(viewModel: AudioPlayViewModel): BaseResponse<PremiumValueBean> {
    val hashMap = HashMap<String, Any>()
    return viewModel.repository.apiService.getPremiumGoodsData(hashMap.createRequestBody())
}
