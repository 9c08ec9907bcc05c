package app.audio.playback

import app.util.AppUtils
import com.milara.hires.hires.viewmodel.SplashViewModel
import com.milara.hires.model.home.HomeBean
import com.milara.hires.network.base.BaseResponse

internal class SplashHomeFetcher(
    private val viewModel: SplashViewModel,
) {
    /**
     * Requests home data with an empty parameter map; false is passed unchanged to
     * buildRequestBody.
     */
    suspend fun fetch(): BaseResponse<HomeBean> =
        viewModel.repository.apiService.fetchHome(
            AppUtils.buildRequestBody(HashMap(), false),
        )
}
