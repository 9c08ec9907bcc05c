/*
 * Keeps the user's collected audio lists for a paged, tickable list and acts on the ticked ones.
 * callFetchCollectAudioList resets the shared page counter to 1 and callLoadMoreCollectAudioList
 * raises it before asking again, and the fetch helpers are handed this instance. The ticked lists
 * can be expanded into their tracks, queued for local play, or removed from the collection. Each
 * of these runs through a launch helper and reports back only through the caller's callback.
 */
package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import app.data.repository.UserDataRepository
import com.milara.hires.model.usercenter.AudioListBean
import com.milara.hires.network.base.BasePageViewModel

import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.model.usercenter.SingleItemBean
import com.milara.hires.model.usercenter.SingleListBean
import app.usercenter.async.ApplyCollectAudioList
import app.usercenter.async.CollectAudioListCallback
import app.usercenter.async.CollectAudiolistLoadErrorHandler
import app.usercenter.async.CollectAudiolistStopLoadMore
import app.usercenter.async.CollectSelectedAudioAction
import app.usercenter.async.FetchCollectAudioList
import app.usercenter.async.FetchCollectListCoroutine
import app.usercenter.async.collectSingleListRequest
import app.util.createRequestBody

class CollectAudiolistViewModel(val repository: UserDataRepository): BasePageViewModel() {

    val audioLists = ObservableArrayList<AudioListBean>()

    /**
     * Collects the audio lists whose isChecked is set, in list order, into a new list. It is empty
     * when nothing is ticked.
     */
    fun getCheckedAudioLists(): ArrayList<AudioListBean>{
        val checkedAudioLists = ArrayList<AudioListBean>()
        if (audioLists.isNotEmpty()){
            audioLists.forEach {audioList ->
                if (audioList.isChecked){
                    checkedAudioLists.add(audioList)
                }
            }
        }
        return checkedAudioLists
    }

    /**
     * Gives the same result as getCheckedAudioLists, which does all the work.
     */
    fun getCheckAudioLists(): ArrayList<AudioListBean> = getCheckedAudioLists()

    /** The first page of collected lists anew; onResult gets true on failure. */
    fun callFetchCollectAudioList(onResult: (Boolean) -> Unit) {
        page = 1
        // Page 1 is set before the launch, so the following load-more call asks for page 2. The
        // callback gets a mutable copy of the result.
        launchPageResult({ FetchCollectAudioList(this@CollectAudiolistViewModel)() }, { list, more ->
            CollectAudioListCallback(this@CollectAudiolistViewModel, onResult)(list.toMutableList(), more)
        }, CollectAudiolistLoadErrorHandler(this, onResult))
    }

    /** The next page, appended; onResult gets true when nothing came. */
    fun callLoadMoreCollectAudioList(onResult: (Boolean) -> Unit) {
        page++
        startLoadMore = true
        // The fourth handler, CollectAudiolistStopLoadMore, is passed only here and not on the
        // first-page load.
        launchPageResult({ FetchCollectListCoroutine(this@CollectAudiolistViewModel).fetch() }, ApplyCollectAudioList(this, onResult),
            CollectAudiolistLoadErrorHandler(this, onResult), CollectAudiolistStopLoadMore(this))
    }

    /** The tracks of the given lists (music/getList); onResult gets (isError, lists). */
    fun getSingleItemList(selectList: ArrayList<CollectBean>, onResult: (Boolean, List<SingleListBean>?) -> Unit) =
        launchOnlyResult({ collectSingleListRequest(selectList, this@CollectAudiolistViewModel) },
            { onResult(false, it) }, { onResult(true, null) })

    /** Puts the tracks into the local play queue. */
    fun callCollectAudioAction(selectList: List<SingleItemBean?>, onResult: (() -> Unit)?) = launchUI {
        // This runs inside launchUI; onResult may be null and is passed on as it is.
        CollectSelectedAudioAction(selectList, this@CollectAudiolistViewModel, onResult).execute()
    }

    /** Cancels the collection of the given lists (music/delEns); onResult gets true on failure. */
    fun callFetchDeleteCollectList(ids: Array<AddCollectParmBean>, sourceType: Int, onResult: (Boolean) -> Unit) = launchOnlyResult({
        // The ids array and sourceType are packed into a single map that is turned into the
        // request body. Success reports false.
        repository.service.delCollect(hashMapOf<String, Any>("ids" to ids, "sourceType" to sourceType).createRequestBody())
    }, { onResult(false) }, { onResult(true) })
}
