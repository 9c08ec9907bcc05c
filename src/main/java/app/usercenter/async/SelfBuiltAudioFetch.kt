/*
 * Wraps one suspend call fetching self-built audio for the view model's current page, ten per
 * page, from its repository.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.USelectAudioListViewModel

class SelfBuiltAudioFetch(
    private val viewModel: USelectAudioListViewModel
) {
    suspend operator fun invoke(): BaseResponse<List<SelfBuiltBean>> =
        viewModel.repository.getSelfBuilt(viewModel.page, 10)
}
