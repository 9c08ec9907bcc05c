/*
 * Handles a failed album page load: it steps the page counter back, stops load-more and reports an
 * error.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable
import com.milara.hires.usercenter.viewmodel.CollectAlbumViewModel

class CollectAlbumLoadFailure(
    private val viewModel: CollectAlbumViewModel,
    private val onResult: (hasError: Boolean) -> Unit
) : (ResponseThrowable) -> Unit {
    override fun invoke(error: ResponseThrowable) {
        // A failed page 3 leaves page at 2.
        viewModel.page -= 1
        viewModel.loadMoreAble = false
        onResult(true)
    }
}
