package app.audio.playback

import app.util.createRequestBody
import com.milara.hires.hires.viewmodel.SplashViewModel
import com.milara.hires.model.home.HomeBean
import com.milara.hires.network.base.BaseResponse

internal class SplashHomeFetcher(
    private val viewModel: SplashViewModel,
) {
    /**
     * Requests home data with an empty parameter map: only the common fields of
     * createRequestBody.
     */
    suspend fun fetch(): BaseResponse<HomeBean> =
        viewModel.repository.apiService.fetchHome(
            HashMap<String, Any>().createRequestBody(),
        )
}
