/*
 * Keeps the user's collected albums for a paged, tickable list and acts on the ticked ones.
 * fetchAlbums and fetchMoreAlbums share the page counter from BasePageViewModel: the first resets
 * it to 1 and the second raises it before each request, and the album fetch helpers are handed
 * this instance. Ticked albums are gathered by scanning isChecked. The track lookup and the
 * un-collect request both go through the repository and report back only through the caller's
 * callback.
 */
package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import app.data.repository.UserDataRepository
import com.milara.hires.model.usercenter.AlbumBean
import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.model.usercenter.SingleListBean
import com.milara.hires.network.base.BasePageViewModel
import com.milara.hires.model.usercenter.AddCollectParmBean
import app.usercenter.async.CollectAlbumFetch
import app.usercenter.async.CollectAlbumFetchPage
import app.usercenter.async.CollectAlbumLoadCallback
import app.usercenter.async.CollectAlbumLoadCallback2
import app.usercenter.async.CollectAlbumLoadFailure
import app.usercenter.async.CollectAlbumStopLoadMore
import app.util.createRequestBody

class CollectAlbumViewModel(val repository: UserDataRepository): BasePageViewModel() {

    val albums = ObservableArrayList<AlbumBean>()

    /**
     * Builds a new list of the albums whose isChecked is set, in list order. It is empty when
     * nothing is ticked, and albums itself is left unchanged.
     */
    fun getCheckedAlbums(): ArrayList<AlbumBean>{
        val checkedComments = ArrayList<AlbumBean>()
        if (albums.isNotEmpty()){
            albums.forEach {album ->
                if (album.isChecked){
                    checkedComments.add(album)
                }
            }
        }
        return checkedComments
    }

    fun collectAlbums(selectList: ArrayList<CollectBean>, onResult: (isAll: Boolean, list: List<SingleListBean>?) -> Unit) {
        // Every id is sent with the first item's sourceType (1 when null), so an empty selectList
        // throws before any request. The success path passes (false, list) and the onAll path
        // passes (true, null).
        launchPageResult(block = {
            repository.getSingleList(selectList.map { it.sourceId}.toTypedArray(), selectList[0].sourceType?.toInt() ?: 1)
        }, onSuccess = { list, _ ->
            onResult(false, list)
        }, onAll = {
            onResult(true, null)
        })
    }

    /** The first page of collected albums anew; onResult gets true on failure. */
    fun fetchAlbums(onResult: (Boolean) -> Unit) {
        page = 1
        // The first-page callback gets a mutable copy of the list, not the list launchPageResult
        // delivered.
        launchPageResult({ CollectAlbumFetch(this@CollectAlbumViewModel)() }, { list, more ->
            CollectAlbumLoadCallback2(this@CollectAlbumViewModel, onResult)(list.toMutableList(), more)
        }, CollectAlbumLoadFailure(this, onResult))
    }

    /** The next page, appended; onResult gets true when nothing came. */
    fun fetchMoreAlbums(onResult: (Boolean) -> Unit) {
        // Right after fetchAlbums set page to 1, the first call here asks for page 2, and each
        // later call asks for the next page.
        page++
        startLoadMore = true
        launchPageResult({ CollectAlbumFetchPage(this@CollectAlbumViewModel)() }, CollectAlbumLoadCallback(this, onResult),
            CollectAlbumLoadFailure(this, onResult), CollectAlbumStopLoadMore(this))
    }

    /** Cancels the collection of the given items (music/delEns); action gets false once they are no longer collected. */
    fun addCollect(vararg ids: AddCollectParmBean, type: Int, action: (Boolean) -> Unit) = launchOnlyResult({
        // The vararg ids arrive as an Array and are sent whole under "ids", together with the
        // given type, as one request body.
        repository.service.delCollect(hashMapOf<String, Any>("ids" to ids, "sourceType" to type).createRequestBody())
    }, { action(false) }, { action(true) })

    fun getSelectedAlbums(): ArrayList<AlbumBean> = getCheckedAlbums()
}
