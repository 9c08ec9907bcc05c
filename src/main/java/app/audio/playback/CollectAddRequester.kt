/*
 * Wraps one repository call that adds the given ids to collections, tagged with sourceType;
 * nothing is sent until request is called from a coroutine.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.HomeViewModel
import com.milara.hires.model.BaseBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.network.base.BaseResponse

internal class CollectAddRequester(
    private val viewModel: HomeViewModel,
    private val ids: Array<AddCollectParmBean>,
    private val sourceType: Int,
) {
    suspend fun request(): BaseResponse<BaseBean> = viewModel.repository.addCollectList(ids, sourceType)
}
