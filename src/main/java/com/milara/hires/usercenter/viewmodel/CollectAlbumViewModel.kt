package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import app.data.repository.UserDataRepository
import com.milara.hires.model.usercenter.AlbumBean
import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.model.usercenter.SingleListBean
import com.milara.hires.network.base.BasePageViewModel

class CollectAlbumViewModel(val repository: UserDataRepository): BasePageViewModel() {

    val albums = ObservableArrayList<AlbumBean>()

    /**
     * Returns a new list of the checked albums in display order. It is empty when nothing is
     * checked.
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
        // selectList must not be empty: the source type comes from its first item and falls back
        // to 1 when null. On the onAll path isAll is true and the list is null.
        launchPageResult(block = {
            repository.getSingleList(selectList.map { it.sourceId}.toTypedArray(), selectList[0].sourceType?.toInt() ?: 1)
        }, onSuccess = { list, _ ->
            onResult(false, list)
        }, onAll = {
            onResult(true, null)
        })
    }
}
