package com.milara.hires.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.milara.hires.network.base.BaseViewModel
import core.common.util.livedata.ext.initOf

class AboutViewModel: BaseViewModel() {

    /**
     * Starts as an empty string via initOf, so readers get a string rather than null before
     * anything is set.
     */
    val text = MutableLiveData<String>().initOf("")
}
