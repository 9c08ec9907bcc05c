/*
 * Passes a batch of collect parameters and a source type straight to the view model's repository
 * and returns its response unchanged.
 */
package app.usercenter.async

import com.milara.hires.model.BaseBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.CollectSingleViewModel

suspend fun addCollectRequest(
    model: CollectSingleViewModel,
    ids: Array<AddCollectParmBean>,
    sourceType: Int
): BaseResponse<BaseBean> {
    return model.repository.addCollects(ids, sourceType)
}
