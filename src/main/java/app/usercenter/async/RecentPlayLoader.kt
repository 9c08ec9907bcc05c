/*
 * Reads the locally stored playlist through CoroutineHelper on the IO dispatcher, then passes it
 * to the optional callback; a null callback discards it.
 */
package app.usercenter.async

import app.usercenter.CoroutineHelper
import kotlinx.coroutines.Dispatchers
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel

class RecentPlayLoader(
    private val viewModel: RecentPlayViewModel,
    private val onResult: ((result: List<RoomPlayListBean>?) -> Unit)?
) {
    suspend fun load() {
        val playList = CoroutineHelper.withDispatcher(Dispatchers.IO) {
            viewModel.repository.getLocalPlaylist()
        }
        onResult?.invoke(playList)
    }
}
