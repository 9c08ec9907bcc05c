/*
 * Fetches one page of single-track collects at the view model's current page, asking for 10 items.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.CollectSingleBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.CollectSingleViewModel

class CollectSingleFetchPage(private val viewModel: CollectSingleViewModel) {

    suspend operator fun invoke(): BaseResponse<List<CollectSingleBean>> {
        // The page size of 10 matches the full-page test in CollectSingleResultCallback.
        return viewModel.repository.getSingleCollects(
            3,
            viewModel.page,
            10
        )
    }
}
