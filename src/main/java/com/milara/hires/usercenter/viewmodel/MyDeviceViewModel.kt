package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import app.data.repository.UserDataRepository
import app.usercenter.async.LoadDeviceRoomsLambda
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.network.base.BaseViewModel

class MyDeviceViewModel(val repository: UserDataRepository): BaseViewModel() {

    /**
     * Typed as Any, so it can hold items of different kinds.
     */
    val devices = ObservableArrayList<Any>()

    /** The local play queue, handed to onResult (for the upload to the chosen renderer). */
    fun loadDeviceRooms(onResult: ((List<RoomPlayListBean>?) -> Unit)?) = launchUI { LoadDeviceRoomsLambda(this@MyDeviceViewModel, onResult)() }
}
