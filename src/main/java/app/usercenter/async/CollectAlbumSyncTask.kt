/*
 * Collects the playlist objects held by the selected items, saves them in one batch through the
 * view model's repository on the IO dispatcher, then runs the optional callback.
 */
package app.usercenter.async

import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.usercenter.SingleItemBean
import com.milara.hires.usercenter.viewmodel.CollectAlbumViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun collectAlbumSync(
    selectList: List<SingleItemBean>,
    model: CollectAlbumViewModel,
    onResult: (() -> Unit)?
) {
    withContext(Dispatchers.IO) {
        val list = ArrayList<RoomPlayListBean>()
        for (bean in selectList) {
            if (bean == null) continue
            // Items without a playlist are skipped.
            val playList = bean.roomPlayListBean ?: continue
            list.add(playList)
        }

        // An empty batch makes no repository call, but onResult still runs.
        if (!list.isEmpty()) {
            model.repository.savePlaylist(list, true)
        }
    }

    // This runs after withContext returns, so on the caller's dispatcher rather than IO.
    onResult?.invoke()
}
