package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import app.data.repository.UserDataRepository
import com.milara.hires.network.base.BaseViewModel

class MyDeviceViewModel(private val repository: UserDataRepository): BaseViewModel() {

    /**
     * Typed as Any, so it can hold items of different kinds.
     */
    val devices = ObservableArrayList<Any>()
}
