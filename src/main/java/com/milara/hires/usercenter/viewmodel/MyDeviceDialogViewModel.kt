/*
 * Holds the device entries as an observable list that bound views follow.
 */
package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import com.milara.hires.model.usercenter.MyDeviceBean
import com.milara.hires.network.base.BaseViewModel

class MyDeviceDialogViewModel: BaseViewModel() {

    val devices = ObservableArrayList<MyDeviceBean>()
}
