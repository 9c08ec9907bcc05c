/*
 * Wraps one suspend call that asks the view model's repository for collects at its current page,
 * ten per page, with a fixed first argument of 1.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.CollectAlbumViewModel

class CollectAlbumFetch(
    private val viewModel: CollectAlbumViewModel
) {
    suspend operator fun invoke(): BaseResponse<List<CollectBean>> =
        viewModel.repository.getCollects(1, viewModel.page, 10)
}
