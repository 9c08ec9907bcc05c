/*
 * Requests one page of album audios for an id and type, using the view model's current page and a
 * fixed page size of 10.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.model.home.AudioPlayBean
import com.milara.hires.network.base.BaseResponse

internal suspend fun fetchAudioPlayPage(model: AudioPlayViewModel, id: String, type: Int): BaseResponse<AudioPlayBean> {
    val repo = model.repository
    val page = model.page
    val pageSize = 10
    return repo.getAlbumAudios(id, type, page, pageSize)
}
