/*
 * Suspends while requesting the view model's current page of favorites from the repository, with a
 * fixed first argument 2 and page size 10.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.CollectAudiolistViewModel

// 拉取用户收藏的音频列表分页数据
class FetchCollectAudioList(private val model: CollectAudiolistViewModel) {
    suspend operator fun invoke(): BaseResponse<List<CollectBean>> =
        model.repository.getCollects(2, model.page, 10)
}
