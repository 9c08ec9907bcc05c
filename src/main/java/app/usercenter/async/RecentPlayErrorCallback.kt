/*
 * Rolls back a failed recent-play page load: the page counter steps back by one, further loading
 * is disabled and the listener receives true.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel

class RecentPlayErrorCallback(
    private val viewModel: RecentPlayViewModel,
    private val onResult: (Boolean) -> Unit
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        viewModel.page--
        viewModel.loadMoreAble = false
        onResult(true)
    }

}
