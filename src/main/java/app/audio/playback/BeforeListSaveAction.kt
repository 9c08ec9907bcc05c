/*
 * Replaces the stored playlist with the given items on the IO dispatcher. Before the new items are
 * written, the current playlist id and type are saved as the "before" ones, and the optional
 * callback runs at the end.
 */
package app.audio.playback

import com.milara.hires.common.bean.AccountBean
import com.milara.hires.hires.viewmodel.AudioPlayBeforeListViewModel
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.home.AudioPlayItemBean
import app.db.playlist.PlaylistDaoImpl
import app.usercenter.CoroutineHelper
import kotlinx.coroutines.Dispatchers

internal suspend fun saveBeforeList(
    viewModel: AudioPlayBeforeListViewModel,
    itemList: List<AudioPlayItemBean>,
    onResult: (() -> Unit)?,
) {
    CoroutineHelper.withDispatcher(Dispatchers.IO) {
        viewModel.repository.clearPlaylist()
        // The current id and type are read here, before the lines below overwrite them. If this
        // order were reversed, the "before" values would equal the new ones.
        viewModel.repository.setPlayListBeforeId(viewModel.repository.getCurrentPlaylistId())
        viewModel.repository.setPlayListBeforeType(viewModel.repository.kvManager.get<Any>("playListCurrentType", null) as Int?)
        // The first item's album id and type become the current ones. An empty list leaves them
        // unchanged, while the playlist is still cleared.
        if (itemList.isNotEmpty()) {
            viewModel.repository.setPlayListCurrentId(itemList[0].albumId)
            viewModel.repository.setPlayListCurrentType(itemList[0].albumType)
        }
        // Sets the global changePlayList flag on AccountBean.
        AccountBean.changePlayList = true
        val trackIds = mutableListOf<String>()
        val playlist = mutableListOf<RoomPlayListBean>()
        // Track ids and Room rows are built in the same order as itemList, so the two stores line
        // up item by item.
        itemList.forEach { item ->
            trackIds.add(item.trackId.toString())
            playlist.add(
                RoomPlayListBean(
                    item,
                    item.cover.toString(),
                    item.albumId,
                    item.albumType
                )
            )
        }
        viewModel.repository.savePlaylistIds(trackIds)
        viewModel.repository.database.insertPlaylists(playlist)
        // The block's result is true, and this function does not use it.
        true
    }
    // Runs after the withDispatcher call returns, and is skipped when the callback is null.
    onResult?.let { it() }
}
