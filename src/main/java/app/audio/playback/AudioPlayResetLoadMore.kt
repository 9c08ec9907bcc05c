/*
 * When invoked, sets the audio play view model's startLoadMore flag back to false.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.AudioPlayViewModel

internal class AudioPlayResetLoadMore(
    private val viewModel: AudioPlayViewModel,
) : () -> Unit {
    override fun invoke() { viewModel.startLoadMore = false }
}
