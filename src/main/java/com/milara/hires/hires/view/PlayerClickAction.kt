/*
 * Handles a click on the audio player screen by switching on the clicked view's id: it finishes
 * the activity, opens the more-options or play-list dialog, navigates to a route, or controls
 * playback. All playback branches and the play-list branch pass the same gate first: a user who is
 * not logged in goes to /user/Login, and a premiumState other than 1 goes to /user/Premium and
 * returns. Past the gate, a non-null mediaItem on MediaPlaybackController.instance selects remote
 * control. That control is driven directly only while UploadHelper.uploading is true; otherwise
 * playback restarts through playFirstTrack. With no mediaItem, the step is wrapped in an action
 * and handed to checkPlayNetwork.
 */
package com.milara.hires.hires.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.audio.ui.AudioPlayClearPlaylistLambda
import app.audio.ui.AudioPlayItemHandler
import app.audio.ui.AudioPlayRoomHandler
import app.audio.ui.AudioPlayShareClickHandler
import app.audio.ui.AudioPlayToggleHandler
import app.dlna.playback.MediaPlaybackController
import app.dlna.playback.UploadHelper
import app.playback.completionMode
import app.playback.currentAudio
import app.usercenter.CoroutineHelper
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.hires.R
import com.milara.hires.hires.dialog.ButtonListDialog
import com.milara.hires.hires.dialog.PlayListDialogFragment
import app.route.RouteNavigator
import kotlinx.coroutines.Dispatchers
import java.util.ArrayList

/**
 * Holds the clicked view only to read its id; the activity supplies the view model, the bindings
 * and the fragment manager.
 */
class PlayerClickAction(private val view: View, private val activity: AudioPlayActivity) : Function0<Unit> {
    override operator fun invoke() {
        if (view.id == R.id.ivBack) {
            activity.finish()
        } else if (view.id == R.id.ivMore || view.id == R.id.ivControllerMore) {
            // The menu opens only when playBean holds a value; otherwise the click is ignored.
            activity.viewModel.playBean.value?.let { playBean ->
                ButtonListDialog().also { bc ->
                    bc.arguments = Bundle().apply crt@{
                        // contentArr is a list of label groups, with an empty group placed between
                        // filled ones. For albumType 1 it becomes [[share], [], [collect, to play,
                        // to playlist], [], [album doc, single list, doc]]. For albumType 4 the
                        // share group and the empty group after it are left out, giving [[to
                        // play], [], [playlist doc, single list]].
                        val contentArr = ArrayList<ArrayList<String>>()
                        val contentArr0 = ArrayList<String>()
                        if (activity.albumType != 4) {
                            contentArr0.add(activity.mContext.getString(R.string.text_share))
                        }
                        val contentArr1 = ArrayList<String>()
                        val contentArr2 = ArrayList<String>()
                        if (activity.albumType == 1) {
                            // The remove label is shown when isEns is the string "1"; the value is
                            // read again from playBean.value rather than from the captured
                            // playBean.
                            contentArr1.add(activity.mContext.getString(if (activity.viewModel.playBean.value?.isEns == "1") R.string.text_collection_album_del else R.string.text_collection_album))
                            contentArr1.add(activity.mContext.getString(R.string.text_more_album_toplay))
                            contentArr1.add(activity.mContext.getString(R.string.text_more_album_toplaylist))
                            contentArr2.add(activity.mContext.getString(R.string.text_more_album_doc))
                        } else {
                            if (activity.albumType != 4) {
                                contentArr1.add(activity.mContext.getString(if (activity.viewModel.playBean.value?.isEns == "1") R.string.text_collection_playlist_del else R.string.text_collection_playlist))
                            }
                            contentArr1.add(activity.mContext.getString(R.string.text_more_playlist_toplay))
                            contentArr2.add(activity.mContext.getString(R.string.text_more_playlist_doc))
                        }
                        // Every album type gets the single-list entry after its own doc entry.
                        contentArr2.add(activity.mContext.getString(R.string.text_more_single_list))
                        if (activity.albumType == 1) {
                            contentArr2.add(activity.mContext.getString(R.string.text_more_doc))
                        }
                        if (activity.albumType != 4) {
                            contentArr.add(contentArr0)
                            contentArr.add(ArrayList())
                        }
                        contentArr.add(contentArr1)
                        contentArr.add(ArrayList())
                        contentArr.add(contentArr2)
                        // ArrayList is used at every level because putSerializable takes a
                        // Serializable value, and the List interface is not one.
                        putSerializable("contentArr", contentArr)
                    }
                    bc.onItemChecked = AudioPlayShareClickHandler(activity)
                }.show(activity.supportFragmentManager, "checkTitleMore")
            }
        } else if (view.id == R.id.ivSearchDrawer) {
            RouteNavigator.navigate("/search/Search")
        } else if (view.id == R.id.ivControllerBack) {
            activity.bindingView.appBarLayout.setExpanded(true)
        } else if (view.id == R.id.ivControllerPlay || view.id == R.id.ivPlay) {
            if (activity.viewModel.isLoggedIn()) {
                // Any premiumState other than 1 leaves the screen for the premium route and skips
                // playback entirely.
                if (AccountBean.premiumState != 1) {
                    RouteNavigator.navigate("/user/Premium")
                    return
                }

                val controller = MediaPlaybackController.instance
                val media = controller.mediaItem
                if (media != null) {
                    if (UploadHelper.uploading) {
                        val audio = currentAudio
                        // A press acts as pause or resume only when the remote device is already
                        // playing this activity's album; any other album starts again from the
                        // first track.
                        if (audio != null && audio.albumId == activity.albumId) {
                            // The icons and the cover rotation are switched before
                            // togglePlayPause, and setPlaying then stores the new state on the
                            // controller.
                            if (controller.isPlaying()) {
                                activity.bindingView.ivPlay.setImageResource(R.drawable.ic_audio_play)
                                activity.bindingView.ivControllerPlay.setImageResource(R.drawable.ic_notify_play)
                                activity.bindingView.ivCover.stopRotation()
                                controller.togglePlayPause()
                                controller.setPlaying(false)
                            } else {
                                activity.bindingView.ivPlay.setImageResource(R.drawable.ic_audio_pause)
                                activity.bindingView.ivControllerPlay.setImageResource(R.drawable.ic_notify_pause)
                                activity.bindingView.ivCover.startRotation()
                                controller.togglePlayPause()
                                controller.setPlaying(true)
                            }
                        } else {
                            activity.playFirstTrack()
                        }
                    } else {
                        // A remote item exists, but no playlist has been uploaded yet, so playback
                        // starts from the first track.
                        activity.playFirstTrack()
                    }
                } else {
                    // The toggle is handed to checkPlayNetwork instead of being run here.
                    activity.checkPlayNetwork(PlaybackToggleAction(activity))
                }
            } else {
                RouteNavigator.navigate("/user/Login")
            }
        } else if (view.id == R.id.ivControllerMenu || view.id == R.id.ivMenu) {
            if (activity.viewModel.isLoggedIn()) {
                if (AccountBean.premiumState != 1) {
                    RouteNavigator.navigate("/user/Premium")
                    return
                }

                // A new dialog is built on each click, with its filters and callbacks bound to
                // this activity. The instance is stored in activity.playListDialog before it is
                // shown.
                PlayListDialogFragment().also { p ->
                    p.playListFilter = AudioPlayRoomHandler(activity)
                    p.beforeListFilter = AudioPlayItemHandler(activity)
                    p.onEmptyRequest = AudioPlayClearPlaylistLambda(p, activity)
                    p.onVisibilityChanged = AudioPlayToggleHandler(activity)
                }.also {
                    activity.playListDialog = it
                }?.show(activity.supportFragmentManager, "playList")
            } else {
                RouteNavigator.navigate("/user/Login")
            }
        } else if (view.id == R.id.ivBefore) {
            if (activity.viewModel.isLoggedIn()) {
                if (AccountBean.premiumState != 1) {
                    RouteNavigator.navigate("/user/Premium")
                    return
                }

                val controller = MediaPlaybackController.instance
                val media = controller.mediaItem
                if (media != null) {
                    if (UploadHelper.uploading) {
                        // Loading is shown before previousTrack. The pause icons, the rotation and
                        // setPlaying(true) are applied straight away, without waiting for the
                        // controller's result.
                        activity.showLoading()
                        controller.previousTrack()
                        activity.bindingView.ivPlay.setImageResource(R.drawable.ic_audio_pause)
                        activity.bindingView.ivControllerPlay.setImageResource(R.drawable.ic_notify_pause)
                        activity.bindingView.ivCover.startRotation()
                        controller.setPlaying(true)
                    } else {
                        activity.playFirstTrack()
                    }
                } else {
                    // PreviousTrackAction fetches a sign, and PreviousTrackCallback then chooses
                    // the step.
                    activity.checkPlayNetwork(PreviousTrackAction(activity))
                }
            } else {
                RouteNavigator.navigate("/user/Login")
            }
        } else if (view.id == R.id.ivNext) {
            if (activity.viewModel.isLoggedIn()) {
                if (AccountBean.premiumState != 1) {
                    RouteNavigator.navigate("/user/Premium")
                    return
                }

                val controller = MediaPlaybackController.instance
                val media = controller.mediaItem
                if (media != null) {
                    if (UploadHelper.uploading) {
                        // Mirrors the previous-track branch, using nextTrack instead.
                        activity.showLoading()
                        controller.nextTrack()
                        activity.bindingView.ivPlay.setImageResource(R.drawable.ic_audio_pause)
                        activity.bindingView.ivControllerPlay.setImageResource(R.drawable.ic_notify_pause)
                        activity.bindingView.ivCover.startRotation()
                        controller.setPlaying(true)
                    } else {
                        activity.playFirstTrack()
                    }
                } else {
                    // Goes through the same sign fetch, with NextTrackCallback choosing the step.
                    activity.checkPlayNetwork(NextTrackAction(activity))
                }
            } else {
                RouteNavigator.navigate("/user/Login")
            }
        } else if (view.id == R.id.ivPlayModel) {
            val controller = MediaPlaybackController.instance
            val media = controller.mediaItem
            // The play mode cannot change while a remote mediaItem exists; a toast with
            // text_audio_model_device is shown instead.
            if (media != null) {
                val message = activity.mContext.getString(R.string.text_audio_model_device)
                val context = activity.mContext
                if (!message.isNullOrEmpty()) {
                    Thread.currentThread().stackTrace
                    // Show the toast on the main thread
                    CoroutineHelper.launch(CoroutineHelper.scope(Dispatchers.Main)) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                // Cycles completionMode through 0, 1, 2; from 2, (2 + 1) % 3 gives 0, and a larger
                // value such as 5 folds back to 0. The icon is then refreshed through
                // getPlayModeIcon(true).
                completionMode = (completionMode + 1) % 3
                activity.bindingView.ivPlayModel.setImageResource(activity.getPlayModeIcon(true))
            }
        }
    }
}
