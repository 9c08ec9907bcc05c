/*
 * Clears the album view model's startLoadMore flag whenever invoked; it takes no arguments.
 */
package app.usercenter.async

import com.milara.hires.usercenter.viewmodel.CollectAlbumViewModel

class CollectAlbumStopLoadMore(
    private val viewModel: CollectAlbumViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.startLoadMore = false
    }
}
