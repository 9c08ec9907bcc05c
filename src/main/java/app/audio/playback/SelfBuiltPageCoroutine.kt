package app.audio.playback

import com.milara.hires.hires.viewmodel.HSelectAudioListViewModel
import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.network.base.BaseResponse

/** 自建页协程工作 */
suspend fun SelfBuiltPageCoroutine(model: HSelectAudioListViewModel): BaseResponse<List<SelfBuiltBean>> =
    model.repository.getSelfBuiltPage(model.page, 10)
