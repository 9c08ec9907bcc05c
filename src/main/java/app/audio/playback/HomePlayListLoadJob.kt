/*
 * Loads all saved playlist rows on the IO dispatcher for the home screen, then hands them to the
 * callback, if one was given.
 */
package app.audio.playback

import app.usercenter.CoroutineHelper
import com.milara.hires.hires.viewmodel.HomeViewModel
import com.milara.hires.model.RoomPlayListBean
import kotlinx.coroutines.Dispatchers

class HomePlayListLoadJob(
  private val viewModel: HomeViewModel,
  private val onResult: ((List<RoomPlayListBean>) -> Unit)?
) {
  suspend fun load() {
    val list = CoroutineHelper.runOn(Dispatchers.IO) {
      viewModel.repository.getAllPlaylist()
    }
    onResult?.invoke(list)
  }
}
