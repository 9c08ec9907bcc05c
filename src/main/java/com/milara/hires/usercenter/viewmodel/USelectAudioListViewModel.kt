package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import app.data.repository.UserDataRepository
import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.common.viewmodel.SelectAudioListBaseViewModel

class USelectAudioListViewModel(viewModelUR: UserDataRepository) : SelectAudioListBaseViewModel() {

    val repository = viewModelUR

    val items: ObservableArrayList<SelfBuiltBean> = ObservableArrayList()
    val dataList: ObservableArrayList<SelfBuiltBean> get() = items
}
