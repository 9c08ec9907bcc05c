package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import app.data.repository.UserDataRepository
import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.network.base.BasePageViewModel

class USelectAudioListViewModel(viewModelUR: UserDataRepository) : BasePageViewModel() {

    val repository = viewModelUR

    val items: ObservableArrayList<SelfBuiltBean> = ObservableArrayList()
    val dataList: ObservableArrayList<SelfBuiltBean> get() = items
}
