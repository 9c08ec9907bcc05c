package app.audio.playback

import app.util.createRequestBody
import com.milara.hires.hires.viewmodel.SplashViewModel
import com.milara.hires.model.home.AdvertBean
import com.milara.hires.network.base.BaseResponse

/** 启动广告协程工作 */
suspend fun SplashAdvertCoroutine(model: SplashViewModel): BaseResponse<AdvertBean> =
    model.repository.apiService.fetchSplashAd(HashMap<String, Any>().createRequestBody())
