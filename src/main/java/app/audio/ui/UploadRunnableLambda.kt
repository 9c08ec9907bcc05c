/*
 * Runs after the before list is saved and reloads the fragment. If a media item is active, it
 * turns every saved item into a playable and uploads the list. Otherwise it hands the chosen item
 * back through selectCallback.
 */
package app.audio.ui

import app.audio.playable.AudioPlayable
import app.dlna.playback.UploadHelper
import app.dlna.playback.MediaPlaybackController
import app.util.showToast
import com.milara.hires.hires.R
import com.milara.hires.hires.view.AudioPlayBeforeListFragment
import com.milara.hires.model.home.AudioPlayItemBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class UploadRunnableLambda(private val fragment: AudioPlayBeforeListFragment, private val audioItems: ArrayList<AudioPlayItemBean>, private val item: AudioPlayItemBean) : () -> Unit {
    override operator fun invoke() {
        fragment.loadData(true)
        val mediaItem = MediaPlaybackController.instance.mediaItem
        if (mediaItem != null) {
            // Loading turns on here; AudioPlayUploadCallback turns it off on either outcome.
            fragment.loadingCallback?.invoke(true)
            // indexOf compares with equals and gives -1 when the item is absent, and that value
            // goes to uploadPlayList unchanged.
            val maxIndex = audioItems.indexOf(item)
            val showMsg = fragment.getAppContext().getString(R.string.text_divice_start_upload)
            val context = fragment.getAppContext()
            if (!showMsg.isNullOrEmpty()) {
                Thread.currentThread().stackTrace
                CoroutineScope(Dispatchers.Main).launch(block = { showToast(context, showMsg, 0) })
            }
            val uploadPlayables = ArrayList<AudioPlayable>()
            for (audioPlayItemBean in audioItems) {
                uploadPlayables.add(AudioPlayable(audioPlayItemBean))
            }
            val uploader = UploadHelper
            uploader.uploadPlayList(fragment.getAppContext(), uploadPlayables, maxIndex, AudioPlayUploadCallback(fragment), fragment.defaultName)
            // After an upload selectCallback receives null; it receives the item itself only when
            // no media item is set.
            fragment.selectCallback?.invoke(null)
        } else {
            fragment.selectCallback?.invoke(item)
        }
    }
}
