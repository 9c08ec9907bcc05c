/*
 * Requests the view model's current page of self-built lists at ten items per page and returns the
 * response.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.USelectAudioListViewModel

suspend fun selfBuiltListPageCoroutine(viewModel: USelectAudioListViewModel): BaseResponse<List<SelfBuiltBean>> =
    viewModel.repository.getSelfBuilt(viewModel.page, 10)
