/*
 * Suspending request for premium goods data through the user-center view model's service, with a
 * body built from an empty map.
 */
package app.usercenter.async

import app.util.createRequestBody
import com.milara.hires.model.usercenter.PremiumValueBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel

class FetchPremiumValueCoroutine(private val viewModel: UserCenterViewModel) {

    suspend fun fetch(): BaseResponse<PremiumValueBean> {
        // A new map is built on every call, so no parameters carry over between requests.
        val requestBody = HashMap<String, Any>().createRequestBody()
        return viewModel.repository.service.getPremiumGoodsData(requestBody)
    }
}
