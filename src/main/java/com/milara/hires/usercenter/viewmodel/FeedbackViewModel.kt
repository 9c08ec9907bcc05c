/*
 * Holds the feedback text and the contact entered by the user as live data; @JvmField exposes both
 * as plain fields to Java code and data binding.
 */
package com.milara.hires.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.repository.UserDataRepository
import com.milara.hires.network.base.BaseViewModel

class FeedbackViewModel(val repository: UserDataRepository): BaseViewModel() {

    @JvmField
    val content = MutableLiveData<String>()
    @JvmField
    val contact = MutableLiveData<String>()
}
