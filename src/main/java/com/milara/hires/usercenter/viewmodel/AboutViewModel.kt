package com.milara.hires.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.milara.hires.network.base.BaseViewModel
import com.milara.hires.config.tool.initValue

class AboutViewModel: BaseViewModel() {

    /**
     * Starts as an empty string via initValue, so readers get a string rather than null before
     * anything is set.
     */
    val text = MutableLiveData<String>().initValue("")
}
