/*
 * On a successful load, stores the bean and the load-more flag on the audio play view model and
 * empties its item list. It then passes the data on with false, where the error callback passes
 * true.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.model.home.AudioPlayBean

internal class AudioPlayLoadResult(
    private val viewModel: AudioPlayViewModel,
    private val onResult: (AudioPlayBean?, Boolean) -> Unit,
) : (AudioPlayBean?, Boolean) -> Unit {
    override fun invoke(data: AudioPlayBean?, loadMoreAble: Boolean) {
        viewModel.playBean.value = data
        viewModel.loadMoreAble = loadMoreAble
        viewModel.audioItemList.clear()
        onResult(data, false)
    }
}
