/*
 * Gathers the play-list beans from the selected items, saves them through the view model's
 * repository inside a block run with the IO dispatcher, and then notifies the optional listener.
 */
package app.usercenter.async

import app.usercenter.CoroutineHelper
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.usercenter.SingleItemBean
import com.milara.hires.usercenter.viewmodel.CollectAudiolistViewModel
import kotlinx.coroutines.Dispatchers

class CollectSelectedAudioAction(
        private val selectList: List<SingleItemBean?>,
        private val viewModel: CollectAudiolistViewModel,
        private val onResult: (() -> Unit)?
) {
    suspend fun execute() {
        CoroutineHelper.withDispatcher(Dispatchers.IO) {

            val list = ArrayList<RoomPlayListBean>()
            selectList.forEach {
                if (it != null) {
                    // Null items and items without a play-list bean are skipped, and
                    // return@forEach only moves on to the next item.
                    val temp = it.roomPlayListBean ?: return@forEach
                    list.add(temp)
                }
            }
            // An empty result makes no save call.
            if (list.isNotEmpty()) {
                viewModel.repository.savePlaylist(list, true)
            }

        }

        // Reached whether or not anything was saved.
        onResult?.invoke()
    }
}
