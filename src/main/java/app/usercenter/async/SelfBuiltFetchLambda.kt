/*
 * Gathers the listing ids of the selected self-built entries and requests their single-list data
 * from the repository, returning the raw response.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.model.usercenter.SingleListBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel

class SelfBuiltFetchLambda(
    private val selectList: ArrayList<SelfBuiltBean>,
    private val model: SelfBuiltViewModel
) {
    suspend operator fun invoke(): BaseResponse<List<SingleListBean>> {
        // The ids keep the order of selectList, and an empty selection still sends a request with
        // an empty array.
        val ids = selectList.map { it.listingId }.toTypedArray()
        return model.repository.getSingleList(ids, 4)
    }
}
