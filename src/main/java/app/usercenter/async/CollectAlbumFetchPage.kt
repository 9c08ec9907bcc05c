/*
 * Fetches one page of album collects, 10 items at a time, for whatever page the view model
 * currently holds.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.CollectAlbumViewModel

class CollectAlbumFetchPage(private val viewModel: CollectAlbumViewModel) {

    suspend operator fun invoke(): BaseResponse<List<CollectBean>> {
        return viewModel.repository.getCollects(
            1,
            viewModel.page,
            10
        )
    }
}
