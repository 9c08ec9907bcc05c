/*
 * Holds the feedback records as an observable list, so bound views follow every change to it; the
 * paging state comes from BasePageViewModel.
 */
package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import app.data.repository.UserDataRepository
import com.milara.hires.model.usercenter.FeedbackRecordBean
import com.milara.hires.network.base.BasePageViewModel

class FeedbackRecordViewModel(val repository: UserDataRepository): BasePageViewModel() {

    val records = ObservableArrayList<FeedbackRecordBean>()
}
