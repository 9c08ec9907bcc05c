/*
 * Callback for a boolean outcome: true marks the repository as playing, then runs onResult; false
 * does nothing.
 */
package app.audio.ui

import com.milara.hires.hires.view.AudioPlayActivity

class ActivityFetchResult(private val activity: AudioPlayActivity, private val onResult: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            // 设为播放中
            activity.viewModel.repository.setPlayStateSetting(true)

            onResult()
        }
    }
}
