/*
 * Reads all stored playlist rows on the IO dispatcher, then passes the list to the optional
 * callback in the caller's context; a null callback discards it.
 */
package app.audio.playback

import app.usercenter.CoroutineHelper
import com.milara.hires.hires.viewmodel.AudioPlayListViewModel
import com.milara.hires.model.RoomPlayListBean
import kotlinx.coroutines.Dispatchers

class AudioPlayListLoadJob(
  private val viewModel: AudioPlayListViewModel,
  private val onResult: ((List<RoomPlayListBean>) -> Unit)?
) {
  suspend fun load() {
    val list = CoroutineHelper.runOn(Dispatchers.IO) {
      viewModel.repository.getAllPlaylist()
    }
    onResult?.invoke(list)
  }
}
