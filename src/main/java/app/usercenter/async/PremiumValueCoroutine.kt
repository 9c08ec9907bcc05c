package app.usercenter.async

import com.milara.hires.model.usercenter.PremiumValueBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.PremiumViewModel
import app.util.AppUtils

suspend fun premiumValueCoroutine(viewModel: PremiumViewModel): BaseResponse<PremiumValueBean> {
    // Empty map: the request sends only what createParams adds.
    val map = HashMap<String, Any>()
    return viewModel.repository.service.getPremiumGoodsData(AppUtils.createParams(map, false, 1))
}
