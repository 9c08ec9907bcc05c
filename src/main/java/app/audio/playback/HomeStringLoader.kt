/*
 * Asks the home view model's repository for the signature of the given id and returns the response
 * unchanged.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.HomeViewModel
import com.milara.hires.network.base.BaseResponse

internal suspend fun fetchHomeSignature(viewModel: HomeViewModel, id: String): BaseResponse<String> =
    viewModel.repository.fetchSignature(id)
