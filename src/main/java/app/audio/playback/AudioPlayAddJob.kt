/*
 * Replaces the stored play queue with the given tracks, then runs the optional callback. On the IO
 * dispatcher it clears the old list, records the previous playlist id and type, and sets the new
 * current id and type from the first item. It also raises the shared AccountBean.changePlayList
 * flag and saves the track ids and database rows.
 */
package app.audio.playback

import app.usercenter.CoroutineHelper
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.home.AudioPlayItemBean
import kotlinx.coroutines.Dispatchers

class AudioPlayAddJob(
  private val viewModel: AudioPlayViewModel,
  private val itemList: List<AudioPlayItemBean>,
  private val onResult: (() -> Unit)?
) {
  suspend fun add() {
    val result = CoroutineHelper.runOn(Dispatchers.IO) {
      // A failed clear is only printed, so the steps after it still run on whatever list remains.
      try {
        viewModel.repository.clearPlaylist()
      } catch (e: Exception) {
        e.printStackTrace()
      }
      // Remember the playlist that was active before it gets replaced
      viewModel.repository.setPlayListBeforeId(viewModel.repository.getCurrentPlaylistId())
      // The stored value is cast to Int?, so an absent key gives null.
      viewModel.repository.setPlayListBeforeType(
        viewModel.repository.kvManager.get<Any>("playListCurrentType", null) as Int?
      )
      // With an empty list, the current id and type keep their old values, while empty id and row
      // lists are still saved.
      if (itemList.isNotEmpty()) {
        viewModel.repository.setPlayListCurrentId(itemList[0].albumId)
        viewModel.repository.setPlayListCurrentType(itemList[0].albumType)
      }
      AccountBean.changePlayList = true
      val idList: MutableList<String> = ArrayList()
      val roomPlayList: MutableList<RoomPlayListBean> = ArrayList()
      itemList.forEach {
        idList.add("${it.trackId}")
        roomPlayList.add(RoomPlayListBean(it, "${it.cover}", it.albumId, it.albumType))
      }
      viewModel.repository.savePlaylistIds(idList)
      viewModel.repository.database.insertPlaylists(roomPlayList)
      true
    }
    // The callback runs only after the IO block has returned, on the caller's coroutine context.
    onResult?.invoke()
  }
}
