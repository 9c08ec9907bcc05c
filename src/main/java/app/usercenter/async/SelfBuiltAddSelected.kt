/*
 * Saves the playlist entries of the selected items in one batch on the IO dispatcher, then
 * notifies the optional callback.
 */
package app.usercenter.async

import app.usercenter.CoroutineHelper
import kotlinx.coroutines.Dispatchers
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.usercenter.SingleItemBean
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel

class SelfBuiltAddSelected(
    private val selectList: List<SingleItemBean?>,
    private val viewModel: SelfBuiltViewModel,
    private val onResult: (() -> Unit)?
) {
    suspend operator fun invoke() {
        CoroutineHelper.withDispatcher(Dispatchers.IO) {
            val list = arrayListOf<RoomPlayListBean>()
            // Null items and items without a roomPlayListBean are skipped, so three selected
            // items, one null and one lacking a bean, save one entry.
            selectList.forEach {
                if (it == null) {
                    return@forEach
                }
                val roomPlayListBean = it.roomPlayListBean ?: return@forEach
                list.add(roomPlayListBean)
            }
            // Nothing is saved when no item had a bean, but the callback still runs.
            if (list.isNotEmpty()) {
                viewModel.repository.savePlaylist(list, true)
            }
        }
        onResult?.invoke()
    }
}
