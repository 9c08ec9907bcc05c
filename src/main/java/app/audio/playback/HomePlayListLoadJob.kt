package app.audio.playback

import app.util.CoroutineHelper
import com.milara.hires.hires.viewmodel.HomeViewModel
import com.milara.hires.model.RoomPlayListBean
import j.a.m0

class HomePlayListLoadJob(
  private val viewModel: HomeViewModel,
  private val onResult: ((List<RoomPlayListBean>) -> Unit)?
) {
  suspend fun load() {
    val list = CoroutineHelper.runOn(m0.c) {
      viewModel.repository.getAllPlaylist()
    }
    // When onResult is null, the loaded playlist is discarded.
    onResult?.invoke(list)
  }
}
