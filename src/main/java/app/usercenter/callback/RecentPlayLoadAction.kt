/*
 * Starts playback of a recent-play entry after fetching its URL. If the playback controller
 * already holds a media item, the sync-playlist dialog is shown for the id and no URL is
 * requested. Otherwise RecentPlayRequest runs through the view model, and its success and error
 * handlers both wrap onUrl. A usable URL is stored on the bean, and the entry is removed from
 * recent play with the result ignored. The track then plays, unless it is already the current
 * audio, in which case playback is resumed.
 */
package app.usercenter.callback

import app.audio.playable.AudioPlayable
import app.dlna.playback.MediaPlaybackController
import app.playback.currentAudio
import app.playback.play
import app.playback.resumeAll
import app.playback.stopAll
import app.usercenter.CoroutineHelper
import app.usercenter.async.RemoveRecentPlayAction
import app.usercenter.async.RecentPlayRequest
import app.usercenter.async.ResponseErrorHandler
import app.usercenter.async.StringResultForwarder
import app.util.showToast
import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.RecentPlayActivity
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel
import kotlinx.coroutines.Dispatchers

internal class RecentPlayLoadAction(
    private val activity: RecentPlayActivity,
    private val id: String,
    private val bean: RecentPlayBean?,
) : () -> Unit {
    override fun invoke() {
        val browsing = MediaPlaybackController.SingletonHolder.instance.mediaItem != null
        if (browsing) {
            activity.showSyncPlaylistDialog(id)
            activity.dismissLoading()
        } else {
            val defaultIndex = RecentPlayActivity.defaultIndex
            val viewModel = activity.viewModel
            val onUrl: (String?) -> Unit = { url ->
                if (url.isNullOrEmpty()) {
                    val message = activity.getString(R.string.text_failed_geturl)
                    val context = activity.mContext
                    if (!message.isNullOrEmpty()) {
                        Thread.currentThread().stackTrace
                        CoroutineHelper.launch(
                            CoroutineHelper.createScope(Dispatchers.Main),
                            block = { showToast(context, message, 0) }
                        )
                    }
                } else {
                    // bean must be non-null once a URL arrives; the !! throws otherwise.
                    bean!!.url = url
                    val currentPlayId = currentAudio
                    // A track differs when nothing is current or when the current audio's id is
                    // not this bean's trackId. Example: current id 42 and trackId 42 lead to
                    // resumeAll.
                    val differentTrack = currentPlayId == null || (bean != null && currentPlayId.id != bean.trackId)
                    // playing the same item ? resume or stop : switch to this one
                    if (bean != null && differentTrack) {
                        val type = bean.sourceType
                        // A null or empty sourceType counts as 1; otherwise the text is parsed, so
                        // "3" gives 3, and non-numeric text throws NumberFormatException.
                        val sourceType = if (type.isNullOrEmpty()) 1 else Integer.parseInt(type)
                        val model = activity.viewModel
                        val trackId = bean.trackId!!
                        val albumId = bean.albumId
                        val defaultSourceType = RecentPlayViewModel.DEFAULT_SOURCE_TYPE
                        // Both result handlers are empty, so the removal's outcome does not affect
                        // playback; a missing albumId is sent as an empty string.
                        model.launchOnlyResult(
                            { RemoveRecentPlayAction(model, trackId, sourceType, albumId ?: "").execute() },
                            { }, { }
                        )
                        play(AudioPlayable(bean))
                    } else if (currentPlayId == null) {
                        stopAll()
                    } else {
                        resumeAll()
                    }
                }
                activity.dismissLoading()
            }
            // Results go through StringResultForwarder and errors through ResponseErrorHandler,
            // both built on onUrl, which dismisses the loading indicator at its end in every
            // branch.
            viewModel.launchOnlyResult(
                { RecentPlayRequest(viewModel, id)() },
                StringResultForwarder(onUrl),
                ResponseErrorHandler(onUrl)
            )
        }
    }
}
