/*
 * Wraps one suspend call fetching recent plays for the view model's current page with a page size
 * of 10, returning the repository's response.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel

class RecentPlayFetch(
    private val viewModel: RecentPlayViewModel
) {
    suspend operator fun invoke(): BaseResponse<List<RecentPlayBean>> =
        viewModel.repository.getRecentPlays(viewModel.page, 10)
}
