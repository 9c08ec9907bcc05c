/*
 * Loads a page of album audios, 10 per page, using the type stored under playListBeforeType, or 1
 * when nothing is stored.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.AudioPlayBeforeListViewModel
import com.milara.hires.model.home.AudioPlayBean
import com.milara.hires.network.base.BaseResponse

internal suspend fun fetchBeforeListPage(model: AudioPlayBeforeListViewModel, id: String): BaseResponse<AudioPlayBean> {
    val quality = model.repository.kvManager.get<Any>("playListBeforeType", null) as Int? ?: 1
    // Publishes the type in use before the request is sent.
    model.itemCount.value = quality
    return model.repository.getAlbumAudios(id, quality, model.page, 10)
}
