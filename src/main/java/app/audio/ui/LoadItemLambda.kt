/*
 * Loads the room play list for the stored item through the fragment's view model and hands the
 * result to an ItemLoadedLambda.
 */
package app.audio.ui

import com.milara.hires.hires.view.AudioPlayListFragment

class LoadItemLambda(
    private val fragment: AudioPlayListFragment,
    private val item: String,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadRoomPlayList(
            item,
            ItemLoadedLambda(fragment)
        )
    }
}
