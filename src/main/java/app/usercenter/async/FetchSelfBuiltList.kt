/*
 * Suspends while requesting the view model's current page of self-built lists from the repository,
 * 10 items per page.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel

class FetchSelfBuiltList(private val model: SelfBuiltViewModel) {
    suspend operator fun invoke(): BaseResponse<List<SelfBuiltBean>> =
        model.repository.getSelfBuilt(model.page, 10)
}
