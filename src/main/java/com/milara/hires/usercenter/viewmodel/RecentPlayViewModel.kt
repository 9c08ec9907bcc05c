/*
 * Keeps a paged list of recent plays in recentPlays and offers actions on chosen items:
 * collecting, deleting, queuing for play and saving a room playlist. The paging state, page and
 * startLoadMore, comes from BasePageViewModel. loadRefresh resets page to 1 and loadMore advances
 * it before fetching. The request and callback helpers are given this view model so they can read
 * the page and work on recentPlays. Most network actions report failure as true to their callback.
 */
package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList

import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.network.base.BasePageViewModel

import app.data.repository.UserDataRepository
import app.usercenter.async.RecentPlayErrorCallback
import app.usercenter.async.RecentPlayFetch
import app.usercenter.async.RecentPlayLoadCallback
import app.usercenter.async.RecentPlayLoadCallback2
import app.usercenter.async.RecentPlayStopLoadCallback
import app.usercenter.async.SaveRecentPlaylist
import app.usercenter.async.recentPlayRequest
import app.usercenter.CoroutineHelper
import app.util.createRequestBody

import kotlinx.coroutines.Dispatchers

class RecentPlayViewModel(val repository: UserDataRepository) : BasePageViewModel() {

    /**
     * Each item carries an isChecked flag that getCheckedItems reads to find the selection.
     */
    val recentPlays: ObservableArrayList<RecentPlayBean> = ObservableArrayList()

    /**
     * The ids array and sourceType are sent as one request body. onResult gets false on success
     * and true on failure.
     */
    fun addToCollect(
        ids: Array<AddCollectParmBean>,
        sourceType: Int,
        onResult: ((Boolean) -> Unit)?
    ) = launchOnlyResult({
        HashMap<String, Any>().apply {
            this["ids"] = ids
            this["sourceType"] = sourceType
        }.let {
            repository.service.addCollect(it.createRequestBody())
        }
    }, {
        onResult?.invoke(false)
    }, {
        onResult?.invoke(true)
    })


    /** The first page anew; onResult gets true on failure. */
    fun loadRefresh(onResult: (Boolean) -> Unit) {
        // Page is set before launching because recentPlayRequest reads it from this view model.
        page = 1
        launchPageResult({ recentPlayRequest(this@RecentPlayViewModel) }, RecentPlayLoadCallback2(this, onResult),
            RecentPlayErrorCallback(this, onResult))
    }

    /** The next page, appended; onResult gets true when nothing came. */
    fun loadMore(onResult: (isFromEmpty: Boolean) -> Unit) {
        // Page is advanced before the fetch so the request asks for the next page. For example,
        // after a refresh it goes from 1 to 2.
        page++
        startLoadMore = true
        // The fetched list is copied into a mutable list before being handed to
        // RecentPlayLoadCallback.
        launchPageResult({ RecentPlayFetch(this@RecentPlayViewModel)() }, { list, more ->
            RecentPlayLoadCallback(this, onResult)(list.toMutableList(), more)
        }, RecentPlayErrorCallback(this, onResult), RecentPlayStopLoadCallback(this))
    }

    /** Puts the chosen tracks into the local play queue. */
    fun addToPlay(selectList: ArrayList<RecentPlayBean>, onResult: (() -> Unit)?) = launchUI {
        // SaveRecentPlaylist runs inside launchUI with the selection, this view model and the
        // optional callback.
        SaveRecentPlaylist(selectList, this@RecentPlayViewModel, onResult)()
    }

    /** Removes the chosen tracks from the recent plays; onResult gets true on failure. */
    fun delCollect(ids: Array<AddCollectParmBean>, onResult: (isFailed: Boolean) -> Unit) = launchOnlyResult({
        repository.service.delPlayer(hashMapOf<String, Any>("ids" to ids).createRequestBody())
    }, { onResult(false) }, { onResult(true) })

    fun collectRoom(item: RoomPlayListBean, onResult: (() -> Unit)?) = launchUI {
        // The single room is wrapped in a one-element list and saved with false as the second
        // flag. The save is handed to the IO dispatcher.
        CoroutineHelper.withDispatcher(Dispatchers.IO, block = {
            repository.savePlaylist(arrayListOf(item), false)
        })
        onResult?.invoke()
    }

    fun getCheckedItems(): ArrayList<RecentPlayBean> {
        val checkedList = arrayListOf<RecentPlayBean>()
        // The result is always a new list, so callers may change it without touching recentPlays.
        if (recentPlays.isEmpty()) {
            return checkedList
        }
        // The original order is kept. For example, checked items at positions 0 and 2 come back as
        // those two, in that order.
        for (recentPlay in recentPlays) {
            if (recentPlay.isChecked) {
                checkedList.add(recentPlay)
            }
        }
        return checkedList
    }

    companion object {
        const val DEFAULT_SOURCE_TYPE = 0
    }
}
