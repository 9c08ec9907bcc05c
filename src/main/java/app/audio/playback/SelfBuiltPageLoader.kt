/*
 * Requests one page of self-built lists using the view model's current page and a page size of 10,
 * the size SelfBuiltListUpdater checks.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.HSelectAudioListViewModel
import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.network.base.BaseResponse

internal class SelfBuiltPageLoader(
    private val viewModel: HSelectAudioListViewModel,
) {
    suspend fun load(): BaseResponse<List<SelfBuiltBean>> =
        viewModel.repository.getSelfBuiltPage(
            viewModel.page,
            10,
        )
}
