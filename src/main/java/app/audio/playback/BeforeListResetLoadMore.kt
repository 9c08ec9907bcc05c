/*
 * When invoked, sets the previous-list view model's startLoadMore flag back to false.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.AudioPlayBeforeListViewModel

internal class BeforeListResetLoadMore(
    private val viewModel: AudioPlayBeforeListViewModel,
) : () -> Unit {
    override fun invoke() { viewModel.startLoadMore = false }
}
