/*
 * On request failure, steps the page back so a retry refetches it, turns off load-more and reports
 * (null, true) to the callback.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.AudioPlayBeforeListViewModel
import com.milara.hires.model.home.AudioPlayBean
import com.milara.hires.network.ResponseThrowable

internal class BeforeListErrorHandler(private val viewModel: AudioPlayBeforeListViewModel, private val onResult: (AudioPlayBean?, Boolean) -> Unit) : ((ResponseThrowable) -> Unit) {
    override fun invoke(e: ResponseThrowable) {
        --viewModel.page
        viewModel.loadMoreAble = false
        onResult(null, true)
    }
}
