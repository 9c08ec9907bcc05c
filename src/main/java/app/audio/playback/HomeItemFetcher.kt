/*
 * Asks the view model's repository to add a collect entry for id and sourceType, returning its
 * response.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.HomeViewModel
import com.milara.hires.model.BaseBean
import com.milara.hires.network.base.BaseResponse

/**
 * 收藏项：从 HomeViewModel 添加收藏
 */
suspend fun fetchHomeItem(viewModel: HomeViewModel, id: String, sourceType: Int): BaseResponse<BaseBean> {
    return viewModel.repository.addCollect(id, sourceType)
}
