/*
 * Wraps one suspending call that adds the given collect entries, tagged with a source type,
 * through the view model's repository and returns its response unchanged.
 */
package app.usercenter.async

import com.milara.hires.model.BaseBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.CollectAudiolistViewModel

class CollectAudioAction(
        private val viewModel: CollectAudiolistViewModel,
        private val ids: Array<AddCollectParmBean>,
        private val sourceType:Int
) {
    suspend fun execute(): BaseResponse<BaseBean> {
        return viewModel.repository.addCollects(ids,sourceType)
    }
}
