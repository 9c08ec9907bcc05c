package app.audio.playback

import app.util.CoroutineHelper
import com.milara.hires.hires.viewmodel.AudioPlayListViewModel
import com.milara.hires.model.RoomPlayListBean
import j.a.m0

class AudioPlayListLoadJob(
  private val viewModel: AudioPlayListViewModel,
  private val onResult: ((List<RoomPlayListBean>) -> Unit)?
) {
  suspend fun load() {
    val list = CoroutineHelper.runOn(m0.c) {
      viewModel.repository.getAllPlaylist()
    }
    // When onResult is null, the playlist is still loaded and then dropped.
    onResult?.invoke(list)
  }
}
