package app.audio.playback

import com.milara.hires.hires.viewmodel.AudioPlayBeforeListViewModel
import com.milara.hires.model.home.AudioPlayBean

internal class BeforeListPageCallback(private val viewModel: AudioPlayBeforeListViewModel, private val onResult: (AudioPlayBean?, Boolean) -> Unit) : ((AudioPlayBean?, Boolean) -> Unit) {
    /**
     * Null data steps page back, disables load-more and passes (null, true); non-null data
     * forwards isEmpty as loadMoreAble.
     */
    override fun invoke(data: AudioPlayBean?, isEmpty: Boolean) {
        if (data == null) {
            --viewModel.page
            viewModel.loadMoreAble = false
            onResult(null, true)
        } else {
            viewModel.loadMoreAble = isEmpty
            onResult(data, false)
        }
    }
}
