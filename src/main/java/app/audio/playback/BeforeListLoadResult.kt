/*
 * On a successful load, stores the load-more flag and empties the item list before passing the
 * data on with false. Unlike the audio play result, it does not keep the bean on the view model.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.AudioPlayBeforeListViewModel
import com.milara.hires.model.home.AudioPlayBean

internal class BeforeListLoadResult(
    private val viewModel: AudioPlayBeforeListViewModel,
    private val onResult: (AudioPlayBean?, Boolean) -> Unit,
) : (AudioPlayBean?, Boolean) -> Unit {
    override fun invoke(data: AudioPlayBean?, loadMoreAble: Boolean) {
        viewModel.loadMoreAble = loadMoreAble
        viewModel.audioItems.clear()
        onResult(data, false)
    }
}
