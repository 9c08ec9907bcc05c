/*
 * The Room delete and the saved-id update share one CoroutineHelper.runOn block on Dispatchers.IO,
 * and onResult runs after runOn returns.
 */
package app.audio.playback

import app.usercenter.CoroutineHelper
import kotlinx.coroutines.Dispatchers
import com.milara.hires.hires.viewmodel.AudioPlayListViewModel

/**
 * 将音频从 Room 播放列表以及持久化索引中移除。
 */
internal suspend fun removeAudioFromPlayList(
    viewModel: AudioPlayListViewModel,
    item: String,
    onResult: (() -> Unit)?
) {
    CoroutineHelper.runOn(Dispatchers.IO) {
        viewModel.repository.deleteByAudioId(item)
        val savedList = viewModel.repository.loadPlaylistIds()
        // The saved list is rewritten only when it contains the id; otherwise nothing is saved.
        if (savedList.isNotEmpty() && savedList.contains(item)) {
            savedList.remove(item)
            viewModel.repository.savePlaylistIds(savedList)
        }
    }
    onResult?.invoke()
}
