/*
 * Both repository updates run inside one CoroutineHelper.runOn block on Dispatchers.IO, and
 * onResult is called only after runOn returns.
 */
package app.audio.playback

import app.usercenter.CoroutineHelper
import kotlinx.coroutines.Dispatchers
import app.audio.playable.AudioPlayable
import app.playback.currentAudio
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.hires.viewmodel.AudioPlayListViewModel

/**
 * 清空播放列表并保留当前正在播放的歌曲作为唯一条目。
 */
internal suspend fun loadPlayList(
    viewModel: AudioPlayListViewModel,
    onResult: (() -> Unit)?
) {
    CoroutineHelper.runOn(Dispatchers.IO) {
        // currentAudio is captured before the wipe so it can be re-added afterwards; a non-null
        // value must be an AudioPlayable, or the cast throws.
        val audio = currentAudio
        viewModel.playListCache.clear()
        viewModel.repository.clearPlaylist()
        if (audio != null) {
            viewModel.repository.mergePlaylist(
                arrayListOf((audio as AudioPlayable).getRoomPlayListBean()),
                false,
            )
        } else {
            viewModel.repository.setPlayListCurrentId(null)
        }
        AccountBean.changePlayList = true
    }
    onResult?.invoke()
}
