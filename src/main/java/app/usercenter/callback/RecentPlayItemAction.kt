/*
 * Handles a menu choice for the recent play track held in activity.currentBean. Position 0 adds
 * the track to the collection, taking one of two paths depending on bean.isEns. Position 2 either
 * adds the track's room playlist for premium accounts or opens the add-to-playlist dialog. Nothing
 * happens when currentBean is null or position is any other value, and true is returned in every
 * case.
 */
package app.usercenter.callback

import app.dlna.playback.MediaPlaybackController
import app.route.RouteNavigator
import app.playback.currentAudio
import app.usercenter.async.AddCollectCoroutine
import app.usercenter.async.BaseBeanSubmitCallback
import app.usercenter.async.ErrorNotifyHandlerTwo
import app.util.showToast
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.RecentPlayActivity

class RecentPlayItemAction(val activity: RecentPlayActivity) : Function2<Int, Int, Boolean> {

    override fun invoke(position: Int, which: Int): Boolean {
        val currentBean = activity.currentBean
        currentBean?.let { bean ->
            when(position) {
                0 -> {
                    // When isEns is not "1", the view model's addToCollect reports to
                    // CollectionResultHandler. When it is "1", AddCollectCoroutine runs through
                    // launchOnlyResult, and both success and errors go to RecentPlayDeleteHandler.
                    if (bean.isEns != "1") {
                        activity.viewModel.addToCollect(
                            arrayOf(AddCollectParmBean(bean.trackId, bean.sourceType, bean.albumId)),
                            3,
                            CollectionResultHandler(activity, bean)
                        )
                    } else {
                        val model = activity.viewModel
                        val beans = arrayOf(AddCollectParmBean(bean.trackId, bean.sourceType, bean.albumId))
                        val callback = RecentPlayDeleteHandler(activity, bean)
                        model.launchOnlyResult(
                            { AddCollectCoroutine(model, beans, 3).add() },
                            BaseBeanSubmitCallback(callback),
                            ErrorNotifyHandlerTwo(callback)
                        )
                    }
                }
                2 -> {
                    // which 0 takes the room playlist path; any other value opens the
                    // add-to-playlist dialog with this one track.
                    if (which == 0) {
                        if (AccountBean.premiumState == 1) {
                            val audioInfo = currentAudio
                            audioInfo?.let {
                                // If this track is already the current audio, only a toast is
                                // shown, and the early return skips collectRoom.
                                if (it.id == bean.trackId) {
                                    activity.mContext.getString(R.string.text_play_current).showToast(activity.mContext)
                                    return true
                                }
                            }
                            activity.viewModel.collectRoom(bean.roomPlayListBean) {
                                // The sync dialog is offered only while the playback controller
                                // holds a media item. An empty id is passed when no audio is
                                // current.
                                if (MediaPlaybackController.instance.mediaItem != null) {
                                    activity.showSyncPlaylistDialog(audioInfo?.id ?: "")
                                }
                                activity.mContext.getString(R.string.text_add_success).showToast(activity.mContext)
                            }
                        } else {
                            // Accounts whose premiumState is not 1 are sent to the premium route
                            // instead.
                            RouteNavigator.navigate("/user/Premium")
                        }
                    } else {
                        activity.showAddToPlaylistDialog(arrayListOf(bean.trackId))
                    }
                }
            }
        }
        return true
    }

}
