/*
 * Parameterless action that sets startLoadMore on the given list view model back to false.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.HSelectAudioListViewModel

internal class LoadMoreResetAction(
    private val viewModel: HSelectAudioListViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.startLoadMore = false
    }
}
