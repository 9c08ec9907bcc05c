package app.audio.playback

import app.util.AppUtils
import com.milara.hires.hires.viewmodel.SplashViewModel
import com.milara.hires.network.base.BaseResponse

/**
 * Splash 配置：从 SplashViewModel 获取配置
 */
suspend fun fetchSplashConfig(viewModel: SplashViewModel, type: Int): BaseResponse<String> {
    // Only "type" is sent; AppUtils.buildRequestBody turns this map into the request body.
    val requestMap = HashMap<String, Any>()
    requestMap["type"] = type
    return viewModel.repository.apiService.getSplashConfig(AppUtils.buildRequestBody(requestMap, false, 1))
}
