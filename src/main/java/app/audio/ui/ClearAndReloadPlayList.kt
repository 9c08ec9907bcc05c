/*
 * Clears the stored play list; its completion callback empties the cached names, reloads the
 * fragment's data and ends the loading state.
 */
package app.audio.ui

import com.milara.hires.hires.view.AudioPlayListFragment

class ClearAndReloadPlayList(private val fragment: AudioPlayListFragment) : () -> Unit {
    override fun invoke() {
        this.fragment.viewModel.clearAudioPlayList {
            this.fragment.viewModel.playListNames.clear()
            this.fragment.loadData(true)
            this.fragment.loadingCallback?.invoke(false)
        }
    }
}
