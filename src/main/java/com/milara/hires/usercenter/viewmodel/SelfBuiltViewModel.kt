package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.network.base.BasePageViewModel

import app.data.repository.UserDataRepository
import com.milara.hires.config.tool.initValue

class SelfBuiltViewModel(val repository: UserDataRepository) : BasePageViewModel() {

    /**
     * Seeded with 0 so the count has a value before any update.
     */
    val countLiveData: MutableLiveData<Int> = MutableLiveData<Int>().initValue(0)
    val items: ObservableArrayList<SelfBuiltBean> = ObservableArrayList()
}
