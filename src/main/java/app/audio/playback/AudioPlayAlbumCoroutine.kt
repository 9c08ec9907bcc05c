package app.audio.playback

import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.model.BaseBean
import com.milara.hires.network.base.BaseResponse

/** 带专辑 id 的音频播放请求协程 */
suspend fun AudioPlayAlbumCoroutine(model: AudioPlayViewModel, sourceId: String, sourceType: Int, albumId: String): BaseResponse<BaseBean> =
    model.repository.addAlbumToCollect(sourceId, sourceType, albumId)
