/*
 * Keeps the user's collected tracks for a paged, tickable list and acts on the ticked ones.
 * fetchSingles resets the shared page counter to 1 and fetchMoreSingles raises it before asking
 * again, and both failure paths use CollectSingleErrorCallback. Ticked tracks can be removed from
 * the collection or added to local play. Results come back only through the callbacks.
 */
package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import app.data.repository.UserDataRepository
import com.milara.hires.model.usercenter.SingleBean
import com.milara.hires.network.base.BasePageViewModel

import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.model.usercenter.CollectSingleBean
import app.usercenter.async.CollectSelectedLambda
import app.usercenter.async.CollectSingleCoroutine
import app.usercenter.async.CollectSingleErrorCallback
import app.usercenter.async.CollectSingleFetchPage
import app.usercenter.async.CollectSingleLoadCallback
import app.usercenter.async.CollectSingleResultCallback
import app.usercenter.async.CollectSingleStopLoadMoreAction
import app.util.createRequestBody

class CollectSingleViewModel(val repository: UserDataRepository): BasePageViewModel() {

    val singles = ObservableArrayList<SingleBean>()

    /**
     * Returns a new list of the tracks whose isChecked is set, in list order. It is empty when
     * nothing is ticked.
     */
    fun getCheckedSingles(): ArrayList<SingleBean>{
        val checkedComments = ArrayList<SingleBean>()
        if (singles.isNotEmpty()){
            singles.forEach {single ->
                if (single.isChecked){
                    checkedComments.add(single)
                }
            }
        }
        return checkedComments
    }

    /** The first page of collected tracks anew; onResult gets true on failure. */
    fun fetchSingles(onResult: (Boolean) -> Unit) {
        page = 1
        launchPageResult({ CollectSingleCoroutine(this@CollectSingleViewModel) }, CollectSingleResultCallback(this, onResult),
            CollectSingleErrorCallback(this, onResult))
    }

    /** The next page, appended; onResult gets true when nothing came. */
    fun fetchMoreSingles(onResult: (Boolean) -> Unit) {
        // Right after fetchSingles set page to 1, the first call here requests page 2.
        page++
        startLoadMore = true
        launchPageResult({ CollectSingleFetchPage(this@CollectSingleViewModel)() }, CollectSingleLoadCallback(this, onResult),
            CollectSingleErrorCallback(this, onResult), CollectSingleStopLoadMoreAction(this))
    }

    /** Cancels the collection of the given tracks (music/delEns, sourceType 3); onResult gets true on failure. */
    fun cancelCollect(ids: Array<AddCollectParmBean>, onResult: (Boolean) -> Unit) = launchOnlyResult({
        // sourceType is fixed here rather than passed in by the caller.
        repository.service.delCollect(hashMapOf<String, Any>("ids" to ids, "sourceType" to 3).createRequestBody())
    }, { onResult(false) }, { onResult(true) })

    /** Puts the tracks into the local play queue. */
    fun addToPlay(selectList: ArrayList<CollectSingleBean>, onResult: (() -> Unit)?) = launchUI {
        CollectSelectedLambda(selectList, this@CollectSingleViewModel, onResult)()
    }
}
