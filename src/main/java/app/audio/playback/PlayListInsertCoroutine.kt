/*
 * Adds one playlist item through the repository on the IO dispatcher, then hands onResult a 0 or 1
 * flag based on the playlist size.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.model.RoomPlayListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PlayListInsertCoroutine(
    private val viewModel: AudioPlayViewModel,
    private val item: RoomPlayListBean,
    private val onResult: ((Int) -> Unit)?,
) {
    suspend fun execute() {
        val count =
            withContext(Dispatchers.IO) {
                // The size is read before mergePlaylist, so the merge runs whatever the size and
                // the flag reflects the count beforehand.
                val currentSize = viewModel.repository.countPlaylist()
                viewModel.repository.mergePlaylist(arrayListOf(item), false)
                // 合并前列表已有 100 条及以上时返回 0，否则返回 1
                if (currentSize >= 100) 0 else 1
            }
        // Runs after withContext returns, so the callback is back on the calling coroutine's
        // dispatcher; a null callback drops the value.
        onResult?.invoke(count)
    }
}
