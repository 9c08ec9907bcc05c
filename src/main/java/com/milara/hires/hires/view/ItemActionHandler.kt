/*
 * Runs a menu action on the activity's current item and reports every call as handled. A
 * signed-out user is sent to login before anything else, and a missing current item ends the call
 * quietly. Playlist actions go through asynchronous view model calls, and their callbacks show the
 * toast and update the activity's lists and items. Collection actions pick collect or cancel from
 * the item's isEns flag. Any other content type does nothing.
 */
package com.milara.hires.hires.view

import app.playback.currentAudio
import app.dlna.playback.MediaPlaybackController
import app.util.showToast
import app.route.RouteNavigator
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.hires.R
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.usercenter.AddCollectParmBean

/**
 * Action handler for the current item.
 * Content type 0 collects or uncollects it; content type 2 adds it to the local play list (0),
 * to a chosen playlist (1) or removes it from the current playlist (any other index).
 */
class ItemActionHandler(private val activity: AudioPlayActivity) : (Int, Int) -> Boolean {
    override fun invoke(contentType: Int, itemIndex: Int): Boolean {
        // This check comes before the item lookup, so a signed-out user is sent to login even when
        // no item is selected.
        if (!activity.viewModel.hasSign()) {
            RouteNavigator.navigate("/user/Login")
            return true
        }

        // With no current item there is nothing to act on, but the call still returns true.
        val entity = activity.currentItem ?: return true

        when (contentType) {
            2 -> {
                when (itemIndex) {
                    0 -> { // 0: add to the local play list
                        val premiumState = AccountBean.premiumState
                        // Any premium state other than 1, including null, sends the user to the
                        // premium page instead of adding the track.
                        if (premiumState == null || premiumState.toInt() != 1) {
                            RouteNavigator.navigate("/user/Premium")
                        } else {
                            val playing = currentAudio
                            // The track that is already playing is not added again; the user gets
                            // the text_play_current toast instead.
                            if (playing != null && playing.id == entity.trackId) {
                                showToast(activity.mContext, activity.mContext.getString(R.string.text_play_current))
                            } else {
                                activity.viewModel.addAudioToPlaylist(
                                    RoomPlayListBean(entity, "${entity.cover}", "${activity.albumId}", activity.albumType.toInt())
                                ) {
                                    // Offer to sync the playlist when a sync target is set
                                    if (MediaPlaybackController.instance.mediaItem != null) activity.showPlaylistSyncDialog()
                                    showToast(activity.mContext, activity.mContext.getString(R.string.text_add_playlist_success))
                                }
                            }
                        }
                    }
                    1 -> { // 1: add to a chosen playlist
                        // A null trackId does nothing; otherwise a one-element id list is passed
                        // with mode 2.
                        entity.trackId?.let { activity.showSelectAudioDialog(arrayListOf(it), 2) }
                    }
                    else -> { // remove from the current playlist
                        entity.trackId?.let { id ->
                            if (id == currentAudio?.id) {
                                showToast(activity.mContext, activity.mContext.getString(R.string.text_play_current))
                            } else {
                                // Loading is shown before the request and dismissed in the
                                // callback after both the error and the success branch.
                                activity.showLoading()
                                // albumId must be non-null here, or the !! throws before the
                                // request is sent.
                                activity.viewModel.deleteAudioFromPlaylist(
                                    activity.albumId!!, arrayOf(id)
                                ) { error ->
                                    if (error) {
                                        showToast(activity.mContext, activity.mContext.getString(R.string.text_more_playlist_del_err))
                                    } else {
                                        // Update the playlist arrays
                                        val currentIdx = activity.currentItem?.let { activity.viewModel.playList.indexOf(it) } ?: -1
                                        if (currentIdx != -1) {
                                            activity.viewModel.playList.remove(activity.currentItem)
                                            activity.viewModel.audioItemList.remove(activity.currentItem)
                                        }
                                        // The first remaining entry becomes playItem; if the list
                                        // is now empty, playItem keeps its old value. currentItem
                                        // is cleared in both cases.
                                        val next = activity.viewModel.playList.firstOrNull()
                                        if (next != null) activity.playItem = next
                                        activity.currentItem = null
                                        showToast(activity.mContext, activity.mContext.getString(R.string.text_more_playlist_del_success))
                                    }
                                    activity.dismissLoading()
                                }
                            }
                        }
                    }
                }
            }
            0 -> { // 0: collect/uncollect
                // Any isEns other than "1" takes the collect path. Success sets it to "1", so the
                // next call for this item cancels instead.
                if (entity.isEns != "1") {
                    // For example, an albumType of 1 gives "1" and an albumType of 3 gives "3";
                    // the value is sent as a string.
                    val effectiveType = if (activity.albumType.toInt() == 1) 1 else activity.albumType.toInt()
                    activity.viewModel.collectAudios(
                        arrayOf(AddCollectParmBean(entity.trackId, "$effectiveType", entity.albumId)), 3
                    ) { error ->
                        showToast(activity.mContext, activity.resources.getString(
                            if (error) R.string.text_collection_err else {
                                activity.contentAdapter.notifyDataSetChanged()
                                entity.isEns = "1"
                                R.string.text_collection_success
                            }
                        ))
                    }
                } else {
                    // The cancel request sends albumType as text exactly as it is, with the same
                    // action code 3 as collect.
                    val list = arrayListOf(AddCollectParmBean(entity.trackId, "${activity.albumType}", entity.albumId))
                    activity.viewModel.cancelCollect(list.toTypedArray(), 3) { error ->
                        showToast(activity.mContext, activity.mContext.getString(
                            if (error) R.string.text_collection_delerr else {
                                entity.isEns = "0"
                                activity.contentAdapter.notifyDataSetChanged()
                                R.string.text_collection_delsuccess
                            }
                        ))
                    }
                }
            }
        }
        // Every branch reaches this point, including the ones that only navigate or do nothing.
        return true
    }
}
