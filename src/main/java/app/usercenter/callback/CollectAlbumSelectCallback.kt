/*
 * Adds the tracks of the selected albums to a collection. The album list is flattened into tracks,
 * then collectAlbumSync is started through the fragment's view model with a completion callback.
 * An empty result at either stage shows the item-list error toast, and nothing is synced. On
 * completion the add-success toast appears, preceded by the sync-playlist dialog when the playback
 * controller holds a media item.
 */
package app.usercenter.callback

import app.dlna.playback.MediaPlaybackController
import app.usercenter.CoroutineHelper
import app.usercenter.async.collectAlbumSync
import app.util.showToast
import com.milara.hires.model.usercenter.SingleItemBean
import com.milara.hires.model.usercenter.SingleListBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.CollectAlbumFragment
import kotlinx.coroutines.Dispatchers

internal class CollectAlbumSelectCallback(
    private val fragment: CollectAlbumFragment,
) : (Boolean, List<SingleListBean>?) -> Unit {
    override fun invoke(collected: Boolean, beans: List<SingleListBean>?) {
        // Null or empty input ends here after the error toast, which is launched in a scope built
        // on Dispatchers.Main.
        if (beans.isNullOrEmpty()) {
            val message = fragment.getAppContext().getString(R.string.text_err_get_singleitemlist)
            val context = fragment.getAppContext()
            if (!message.isNullOrEmpty()) {
                Thread.currentThread().stackTrace
                CoroutineHelper.launch(
                    CoroutineHelper.createScope(Dispatchers.Main),
                    block = { showToast(context, message, 0) }
                )
            }
            return
        }

        // strip albums into their individual tracks
        val tracks = buildList {
            // Each track gets its album's catalogue id as text, album type 1 and the album's two
            // covers; null albums, null composer lists and null tracks are dropped.
            beans.forEach { album ->
                if (album != null) {
                    val composers: List<SingleItemBean>? = album.composers
                    composers?.forEach { track ->
                        if (track != null) {
                            track.albumId = album.catalogueId.toString()
                            track.albumType = 1
                            track.cover200 = album.cover200
                            track.cover500 = album.cover500
                            add(track)
                        }
                    }
                }
            }
        }

        // All albums were null or had no tracks, so there is nothing to sync.
        if (tracks.isEmpty()) {
            val message = fragment.getAppContext().getString(R.string.text_err_get_singleitemlist)
            val context = fragment.getAppContext()
            if (!message.isNullOrEmpty()) {
                Thread.currentThread().stackTrace
                CoroutineHelper.launch(
                    CoroutineHelper.createScope(Dispatchers.Main),
                    block = { showToast(context, message, 0) }
                )
            }
        } else {
            val model = fragment.viewModel
            // Passed to collectAlbumSync as its completion step; it takes no arguments, so it
            // cannot see the result of the sync.
            val onSynced: () -> Unit = {
                if (MediaPlaybackController.SingletonHolder.instance.mediaItem != null) {
                    fragment.getBaseActivity().showSyncPlaylistDialog()
                }
                val message = fragment.getAppContext().getString(R.string.text_add_success)
                val context = fragment.getAppContext()
                if (!message.isNullOrEmpty()) {
                    Thread.currentThread().stackTrace
                    CoroutineHelper.launch(
                        CoroutineHelper.createScope(Dispatchers.Main),
                        block = { showToast(context, message, 0) }
                    )
                }
            }
            // collectAlbumSync receives the flattened tracks, the view model and onSynced, and is
            // started through the view model's launchUI.
            model.launchUI { collectAlbumSync(tracks, model, onSynced) }
        }
    }
}
