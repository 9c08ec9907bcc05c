/*
 * Fetches premium goods data from the API service and returns the response unchanged.
 */
package app.audio.playback

import app.util.createRequestBody
import com.milara.hires.hires.viewmodel.HomeViewModel
import com.milara.hires.model.usercenter.PremiumValueBean
import com.milara.hires.network.base.BaseResponse

class PremiumValueRequestJob(
  private val viewModel: HomeViewModel
) {
  suspend fun request(): BaseResponse<PremiumValueBean> {
    // The map stays empty, so the request body carries no parameters.
    val map = HashMap<String, Any>()
    return viewModel.repository.apiService.getPremiumGoodsData(map.createRequestBody())
  }
}
