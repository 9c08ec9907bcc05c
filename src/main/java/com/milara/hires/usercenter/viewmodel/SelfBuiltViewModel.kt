/*
 * Keeps a paged collection of self-built lists in items, and countLiveData mirrors its size after
 * each page load. loadAlbumList clears items and restarts at page 1. addAlbumList advances the
 * page and marks a load-more. Both pass this view model to SelfBuiltPageLoadHandler, which reports
 * true for an error or an empty page. The remaining methods create, delete or fetch tracks of
 * chosen lists, each reporting true on failure.
 */
package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.network.base.BasePageViewModel

import app.data.repository.UserDataRepository
import app.usercenter.async.FetchSelfBuiltList
import app.usercenter.async.SelfBuiltFetchLambda
import app.usercenter.async.SelfBuiltLoadErrorHandler
import app.usercenter.async.SelfBuiltPageLoadHandler
import app.usercenter.async.SelfBuiltStopLoadMore
import app.usercenter.async.loadSelfBuiltPage
import app.usercenter.async.selfBuiltMusicCoroutine
import app.util.createRequestBody
import com.milara.hires.model.usercenter.SingleListBean
import com.milara.hires.config.tool.initValue

class SelfBuiltViewModel(val repository: UserDataRepository) : BasePageViewModel() {

    /**
     * Starts at 0, and only the two page-load handlers below change it.
     */
    val countLiveData: MutableLiveData<Int> = MutableLiveData<Int>().initValue(0)
    val items: ObservableArrayList<SelfBuiltBean> = ObservableArrayList()

    /** The first page anew; onResult gets true on failure or an empty list. */
    fun loadAlbumList(onResult: (isError: Boolean) -> Unit) {
        page = 1
        // Items are cleared before the request starts, not when it succeeds.
        items.clear()
        launchPageResult({ loadSelfBuiltPage(this@SelfBuiltViewModel) }, SelfBuiltPageLoadHandler(this) {
            // The count is updated before onResult so the callback reads the new size.
            countLiveData.value = items.size
            onResult(it)
        }, SelfBuiltLoadErrorHandler(this, onResult))
    }

    /** The next page, appended; onResult gets true when items were added. */
    fun addAlbumList(onResult: (isLoaded: Boolean) -> Unit) {
        page++
        startLoadMore = true
        launchPageResult({ FetchSelfBuiltList(this@SelfBuiltViewModel)() }, SelfBuiltPageLoadHandler(this) {
            countLiveData.value = items.size
            // The handler's flag is inverted here. A handler value of false (items added) becomes
            // onResult(true), and true (empty or error) becomes false.
            onResult(!it)
        }, SelfBuiltLoadErrorHandler(this) { onResult(false) }, SelfBuiltStopLoadMore(this))
    }

    /** The tracks of the chosen lists; onResult gets (isError, lists). */
    fun batchAddPlayList(selectList: ArrayList<SelfBuiltBean>, onResult: (Boolean, List<SingleListBean?>?) -> Unit) =
        launchPageResult({ SelfBuiltFetchLambda(selectList, this@SelfBuiltViewModel)() }, { list, _ -> onResult(false, list) }, { onResult(true, null) })

    /** onResult gets true on failure. */
    fun createSelfBuiltMusic(name: String, onResult: (Boolean) -> Unit) =
        launchOnlyResult({ selfBuiltMusicCoroutine(this@SelfBuiltViewModel, name) }, { onResult(false) }, { onResult(true) })

    /** onResult gets true on failure. */
    fun deleteSelfBuilts(ids: Array<String>, onResult: (Boolean) -> Unit) = launchOnlyResult({
        // The ids are sent under the single key "ids".
        repository.service.deleteMusic(hashMapOf<String, Any>("ids" to ids).createRequestBody())
    }, { onResult(false) }, { onResult(true) })
}
