/*
 * A no-argument callback that clears the audio-list view model's startLoadMore flag each time it
 * runs.
 */
package app.usercenter.async

import com.milara.hires.usercenter.viewmodel.CollectAudiolistViewModel

class CollectAudiolistStopLoadMore(private val viewModel: CollectAudiolistViewModel) :
    () -> Unit {

    override fun invoke() {
        viewModel.startLoadMore = false
    }
}
