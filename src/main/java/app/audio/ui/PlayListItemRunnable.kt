/*
 * Handles a tap on a playlist entry in AudioPlayListFragment. With no media item on the playback
 * controller, the entry goes to the fragment's select callback. Otherwise loading is shown. The
 * entry is then played remotely if UploadHelper.uploading is set. If not, a toast announces an
 * upload and AudioPlayListLoadJob runs in the view model's UI scope.
 */
package app.audio.ui

import android.widget.Toast
import app.audio.playback.AudioPlayListLoadJob
import app.audio.playable.AudioPlayable
import app.dlna.playback.MediaPlaybackController
import app.dlna.playback.UploadHelper
import com.milara.hires.hires.R
import com.milara.hires.hires.view.AudioPlayListFragment
import com.milara.hires.model.RoomPlayListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayListItemRunnable(
    private val playListBean: RoomPlayListBean?,
    private val fragment: AudioPlayListFragment
) : Runnable {

    override fun run() {
        playListBean?.let { bean ->
            if (MediaPlaybackController.SingletonHolder.instance.mediaItem != null) {
                fragment.loadingCallback?.invoke(true)
                val items = fragment.viewModel.repository.loadPlaylistIds()
                // The index is the entry's position among the stored playlist ids, or -1 if it is
                // absent. It is passed to playOnRemote together with the list size.
                val currentIndex = items.indexOf(bean.audioId)
                if (UploadHelper.uploading) {
                    UploadHelper.playOnRemote(fragment.getAppContext(), AudioPlayable(bean.getAudioPlayItemBean()), items.size, currentIndex, fragment.defaultName, PlayListFetchListener(fragment))
                } else {
                    val message = fragment.getAppContext().getString(R.string.text_divice_start_upload)
                    val context = fragment.getAppContext()
                    if (message.isNotEmpty()) {
                        Thread.currentThread().stackTrace
                        CoroutineScope(Dispatchers.Main).launch {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    // This branch does not play the tapped entry; PlayListUploadLambda receives
                    // what the load job produces.
                    fragment.viewModel.launchUI { AudioPlayListLoadJob(fragment.viewModel, PlayListUploadLambda(fragment)).load() }
                }
            } else {
                // With nothing loaded on the controller, selection is left to the fragment and no
                // loading is shown.
                fragment.selectCallback?.invoke(bean)
            }
        }
    }
}
