/*
 * Looks up a play-list entry by id, or by the name at index when the id is empty, and handles the
 * result on the UI thread.
 */
package app.audio.ui

import com.milara.hires.config.tool.isNotNullEmpty
import com.milara.hires.hires.view.AudioPlayActivity

class PlayFromIdAction(
        private val id: String,
        private val activity: AudioPlayActivity,
        private val index: Int
/**
 * 播放音频
 **/
) : () -> Unit {
    override fun invoke() {
        if (id.isNotNullEmpty()) {
            // 按 id 查询播放列表项
            activity.viewModel.fetchPlayListBean(id) {
                activity.runOnUiThread(PlayErrorRunnable(it, activity))
            }
        } else {
            // 按索引查询当前播放列表项
            activity.viewModel.fetchPlayListBean(activity.viewModel.getPlayListNames()[index]) {
                activity.runOnUiThread(PlayItemRunnable(it, activity))
            }
        }
    }
}
