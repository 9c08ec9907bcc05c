/*
 * Fetches premium goods data through the view model's repository service, posting a request body
 * built from an empty map, and returns the response as it comes back.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.PremiumValueBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.PremiumViewModel
import app.util.createRequestBody

suspend fun premiumValueCoroutine(viewModel: PremiumViewModel): BaseResponse<PremiumValueBean> {
    // Empty map: the request sends only what createRequestBody adds.
    val map = HashMap<String, Any>()
    return viewModel.repository.service.getPremiumGoodsData(map.createRequestBody())
}
