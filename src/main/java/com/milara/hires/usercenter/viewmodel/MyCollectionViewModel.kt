/*
 * Reads the local play queue through CollectionPlayListLoader inside launchUI and hands the list
 * to the optional onResult callback.
 */
package com.milara.hires.usercenter.viewmodel

import app.data.repository.UserDataRepository
import app.usercenter.async.CollectionPlayListLoader
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.network.base.BaseViewModel

class MyCollectionViewModel(val repository: UserDataRepository): BaseViewModel() {
    /** The local play queue, read off the main thread. */
    fun queryPlayList(onResult: ((List<RoomPlayListBean>) -> Unit)?) = launchUI { CollectionPlayListLoader(this@MyCollectionViewModel, onResult)() }
}
