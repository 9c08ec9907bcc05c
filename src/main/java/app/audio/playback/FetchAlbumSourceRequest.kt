/*
 * Forwards source id, source type and album id to the repository's addAlbumToCollect call and
 * returns its response unchanged.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.HomeViewModel
import com.milara.hires.model.BaseBean
import com.milara.hires.network.base.BaseResponse

internal suspend fun fetchAlbumSource(model: HomeViewModel, sourceId: String, sourceType: Int, albumId: String): BaseResponse<BaseBean> {
    return model.repository.addAlbumToCollect(sourceId, sourceType, albumId)
}
