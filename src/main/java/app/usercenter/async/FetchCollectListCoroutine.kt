/*
 * Suspending fetch of one page of collects for the audio-list view model, reading the current page
 * number from it.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.CollectAudiolistViewModel

class FetchCollectListCoroutine(private val viewModel: CollectAudiolistViewModel) {

    suspend fun fetch(): BaseResponse<List<CollectBean>> {
        // Asks for 10 items at the view model's current page.
        return viewModel.repository.getCollects(2, viewModel.page, 10)
    }
}
