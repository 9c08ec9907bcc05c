package app.audio.playback

import app.util.createRequestBody
import com.milara.hires.hires.viewmodel.SplashViewModel
import com.milara.hires.network.base.BaseResponse

/**
 * Splash 配置：从 SplashViewModel 获取配置
 */
suspend fun fetchSplashConfig(viewModel: SplashViewModel, type: Int): BaseResponse<String> {
    // "type" is sent with the common fields that createRequestBody adds.
    val requestMap = HashMap<String, Any>()
    requestMap["type"] = type
    return viewModel.repository.apiService.getSplashConfig(requestMap.createRequestBody())
}
