/*
 * Handles a tap on one recent-play row, holding that row's binding, its screen, the list adapter
 * and the row's position. A playing row is marked stopped, and then either hands playback to
 * UploadHelper, opens a sync dialog or tells every PlaybackHub listener to pause. A stopped row is
 * marked playing and then, depending on premium state and network, sends the user to the premium
 * route, plays at once, asks for confirmation off Wi-Fi, or shows a network error toast. Every
 * path ends by redrawing the row at the stored position.
 */
package app.usercenter.callback

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import app.audio.playable.AudioPlayable
import app.dlna.playback.MediaPlaybackController
import app.dlna.playback.UploadHelper
import app.playback.currentAudio
import app.playback.model.AudioInfo
import app.playback2.PlaybackHub
import app.route.RouteNavigator
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.databinding.RecentplayItemBinding
import com.milara.hires.usercenter.view.RecentPlayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The position is used only to redraw one row, so it has to still point at this binding's row when
 * invoke runs.
 */
internal class RecentPlayItemClick(
    private val binding: ViewDataBinding,
    private val t: RecentPlayActivity,
    private val adapter: SingleTypeAdapter<RecentPlayBean>,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // The cast throws if the binding is another type, and each !! below throws if no
        // RecentPlayBean is bound to the row.
        val binding0 = binding as RecentplayItemBinding
        // isPlaying is flipped at once, before any branch below runs, whatever that branch ends up
        // doing.
        if (binding0.mRecentPlayBean!!.isPlaying) {
            (binding as RecentplayItemBinding).mRecentPlayBean!!.isPlaying = false
            // A non-null mediaItem in MediaPlaybackController selects the hand-over paths; null
            // just pauses the PlaybackHub listeners.
            val playState = MediaPlaybackController.instance.mediaItem
            if (playState != null) {
                // Only the PlaylistCallback below calls dismissLoading, on success or on error.
                t.showLoading()
                // Membership of the track in these saved ids decides the branch, and its index in
                // them is the start position sent to remote play.
                val trackIds = t.viewModel.repository.getSavedPlaylistIds()
                if (trackIds.contains((binding as RecentplayItemBinding).mRecentPlayBean!!.trackId)) {
                    if (UploadHelper.uploading) {
                        if (trackIds.contains((binding as RecentplayItemBinding).mRecentPlayBean!!.trackId)) {
                            // For example, saved ids [a, b, c] and track b pass size 3 and index
                            // 1, together with the screen's language.
                            UploadHelper.playOnRemote(
                                t.mContext, AudioPlayable((binding as RecentplayItemBinding).mRecentPlayBean!!), trackIds.size,
                                trackIds.indexOf((binding as RecentplayItemBinding).mRecentPlayBean!!.trackId), t.language,
                                object : UploadHelper.PlaylistCallback {
                                    override fun onSuccess(playlist: List<*>?) {
                                        if (playlist != null) {
                                            // The first entry of a non-null returned playlist
                                            // becomes currentAudio; a null playlist leaves
                                            // currentAudio as it was.
                                            currentAudio = playlist[0] as AudioInfo?
                                        }
                                        t.dismissLoading()
                                    }

                                    // A failure only removes the loading indicator, and no message
                                    // is shown.
                                    override fun onError(e: Exception?) {
                                        t.dismissLoading()
                                    }

                                })
                        } else {
                            t.viewModel.collectRoom(
                                (binding as RecentplayItemBinding).mRecentPlayBean!!.roomPlayListBean
                            ) {
                                t.showSyncPlaylistDialog((binding as RecentplayItemBinding).mRecentPlayBean!!.trackId ?: "",
                                )
                            }
                        }
                    } else {
                        // The track is saved but UploadHelper is not uploading, so the user is
                        // asked to sync the playlist instead.
                        t.showSyncPlaylistDialog((binding as RecentplayItemBinding).mRecentPlayBean!!.trackId ?: "",
                        )
                    }
                } else {
                    // The track is not among the saved ids, so the row's roomPlayListBean goes to
                    // collectRoom, and the sync dialog opens only when collectRoom invokes the
                    // trailing lambda.
                    t.viewModel.collectRoom(
                        (binding as RecentplayItemBinding).mRecentPlayBean!!.roomPlayListBean
                    ) {
                        t.showSyncPlaylistDialog((binding as RecentplayItemBinding).mRecentPlayBean!!.trackId ?: "",
                        )
                    }
                }
            } else {
                // With no loaded media item, stopping becomes a plain pause sent to each
                // registered listener.
                for (mediaListener in PlaybackHub.listeners) {
                    mediaListener.onPause()
                }
            }
        } else {
            (binding as RecentplayItemBinding).mRecentPlayBean!!.isPlaying = true
            // Any premiumState other than 1 goes to the premium route instead of playing, while
            // the row stays marked as playing.
            if (AccountBean.premiumState != 1) {
                RouteNavigator.navigate("/user/Premium")
            } else {
                val index = RecentPlayActivity.defaultIndex
                // Plays at once on Wi-Fi or when the setting allows playing without Wi-Fi
                if (isWifi(t.mContext) || DeployBean.playStateSetting == true) {
                    t.playRecentItem((binding as RecentplayItemBinding).mRecentPlayBean
                    )
                } else {
                    // Playback is deferred into this lambda and handed to RecentPlayStateCallback,
                    // which gets the dialog's result.
                    val onConfirm: () -> Unit = {
                        t.playRecentItem((binding as RecentplayItemBinding).mRecentPlayBean
                        )
                    }
                    // Connected but not on Wi-Fi, for example on cellular, asks for confirmation;
                    // with nothing connected only the error toast is shown.
                    if (isNetworkConnected(t.mContext)) {
                        val fragment = SelectDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("title", t.mContext.getString(R.string.dialog_tips))
                        bundle.putString("content", t.mContext.getString(R.string.text_err_nowifi))
                        bundle.putString("confirm", t.mContext.getString(R.string.confirm))
                        bundle.putString("cancel", t.mContext.getString(R.string.cancel))
                        fragment.arguments = bundle
                        fragment.resultCallback = RecentPlayStateCallback(t, onConfirm)
                        // The dialog is added to the activity's fragment manager under the tag
                        // checkPlayNet.
                        fragment.show(t.supportFragmentManager, "checkPlayNet")
                    } else {
                        val msg = t.mContext.getString(R.string.text_err_net)
                        val context = t.mContext
                        if (msg.isNotEmpty()) {
                            // The stack trace is fetched but not used
                            Thread.currentThread().stackTrace
                            // The toast is posted on the main dispatcher through a new
                            // CoroutineScope that is not tied to the activity's lifecycle.
                            CoroutineScope(Dispatchers.Main).launch {
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
        // Runs on every path so the row shows the flipped isPlaying flag.
        adapter.notifyItemChanged(position)
    }

    /** Whether the active network uses Wi-Fi. */
    private fun isWifi(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 the active network's capabilities are checked for the Wi-Fi transport, and
        // older versions compare the legacy activeNetworkInfo type; no active network or no
        // capabilities gives false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork: Network? = manager.activeNetwork
            if (activeNetwork != null) {
                val capabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            } else {
                false
            }
        } else {
            val info: NetworkInfo? = manager.activeNetworkInfo
            info != null && info.type == ConnectivityManager.TYPE_WIFI
        }
    }

    /** Whether any Wi-Fi, cellular or ethernet network is connected. */
    private fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Same API split as isWifi, but here any of three transports counts as connected.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork: Network? = manager.activeNetwork
            if (activeNetwork == null) {
                false
            } else {
                val capabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
                // A network whose capabilities list none of Wi-Fi, cellular or ethernet counts as
                // not connected.
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            }
        } else {
            val info: NetworkInfo? = manager.activeNetworkInfo
            // Before API 23 this relies on the legacy isConnected flag of the active network info.
            info != null && info.isConnected
        }
    }
}
