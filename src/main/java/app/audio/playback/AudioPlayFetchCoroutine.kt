package app.audio.playback

import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.model.BaseBean
import com.milara.hires.network.base.BaseResponse

/** 音频播放请求协程 */
suspend fun AudioPlayFetchCoroutine(model: AudioPlayViewModel, id: String, sourceType: Int): BaseResponse<BaseBean> =
    model.repository.addCollect(id, sourceType)
