/*
 * Gathers the room playlist of each selected recent-play item and saves them through the
 * repository inside a block run on the IO dispatcher, then invokes onResult.
 */
package app.usercenter.async

import com.milara.hires.model.RoomPlayListBean
import kotlinx.coroutines.Dispatchers
import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel
import app.usercenter.CoroutineHelper

// 保存选中项的播放列表，完成后回调 onResult
class SaveRecentPlaylist(
    private val selectList: ArrayList<RecentPlayBean>,
    private val model: RecentPlayViewModel,
    private val onResult: (() -> Unit)?
) {
    suspend operator fun invoke() {
        CoroutineHelper.runOnDispatcher(Dispatchers.IO) {
            val list = mutableListOf<RoomPlayListBean>()
            selectList.forEach {
                list.add(it.roomPlayListBean)
            }
            // An empty selection skips the repository call, yet onResult is still invoked
            // afterwards.
            if (list.isNotEmpty()) model.repository.savePlaylist(list, true)
        }
        onResult?.invoke()
    }
}
