/*
 * Fetches one page of the previous play list, with a page size of 10, reading the list type from
 * the key-value store.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.AudioPlayBeforeListViewModel
import com.milara.hires.model.home.AudioPlayBean
import com.milara.hires.network.base.BaseResponse

internal suspend fun loadBeforeListPage(viewModel: AudioPlayBeforeListViewModel, id: String): BaseResponse<AudioPlayBean> {
    // 获取上一播放页,播放列表的类型
    val beforeListType = (viewModel.repository.kvManager.get<Any>("playListBeforeType", null) as Int?) ?: 1

    // When nothing is saved under playListBeforeType, the type falls back to 1, so the request
    // becomes getAlbumAudios(id, 1, page, 10).
    return viewModel.repository.getAlbumAudios(id, beforeListType, viewModel.page, 10)
}
