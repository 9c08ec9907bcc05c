/*
 * Copies the fragment's audio items, may restamp them, and saves them as the before list from a UI
 * coroutine, with UploadRunnableLambda as the next step.
 */
package app.audio.ui

import app.audio.playback.saveBeforeList
import com.milara.hires.hires.view.AudioPlayBeforeListFragment
import com.milara.hires.model.home.AudioPlayItemBean

internal class BeforeListUploadLambda(private val fragment: AudioPlayBeforeListFragment, private val item: AudioPlayItemBean) : () -> Unit {
    override operator fun invoke() {
        val audioItems = ArrayList<AudioPlayItemBean>()
        // Only the list is copied; its items are the same objects, so the restamp below also
        // changes the view model's items.
        audioItems.addAll(fragment.viewModel.audioItems)
        // When itemCount is 4, every item gets albumType 4 and takes errorMessage as albumId, or
        // an empty string if errorMessage is null.
        if (fragment.viewModel.itemCount.value == 4) {
            for (audioItemBean in audioItems) {
                audioItemBean.albumId = fragment.viewModel.errorMessage.value ?: ""
                audioItemBean.albumType = 4
            }
        }
        val viewModel = fragment.viewModel
        viewModel.launchUI { saveBeforeList(viewModel, audioItems, UploadRunnableLambda(fragment, audioItems, item)) }
    }
}
