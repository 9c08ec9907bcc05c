/*
 * Fetches one page of album audio for the given id and type, using the view model's current page
 * number and a page size of 10.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.model.home.AudioPlayBean
import com.milara.hires.network.base.BaseResponse

internal suspend fun loadAudioPlayPage(viewModel: AudioPlayViewModel, id: String, type: Int): BaseResponse<AudioPlayBean> {
    return viewModel.repository.getAlbumAudios(id, type, viewModel.page, 10)
}
