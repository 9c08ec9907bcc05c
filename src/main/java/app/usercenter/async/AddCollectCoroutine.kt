/*
 * Suspending wrapper around one repository call that adds the given collect entries with their
 * source type, reached through the recent-play view model.
 */
package app.usercenter.async

import com.milara.hires.model.BaseBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel

/**
 * 收藏
 */
class AddCollectCoroutine(
    private val viewModel: RecentPlayViewModel,
    private val ids: Array<AddCollectParmBean>,
    private val sourceType: Int
) {

    suspend fun add(): BaseResponse<BaseBean> {
        // Returns the repository response unchanged and must be called from a coroutine.
        return viewModel.repository.addCollects(ids, sourceType)
    }
}
