/*
 * Keeps the share dialog's entries in an observable list, so bound views follow changes.
 */
package com.milara.hires.hires.viewmodel

import androidx.databinding.ObservableArrayList
import com.milara.hires.model.home.ShareDialogBean
import com.milara.hires.network.base.BaseViewModel

class ShareViewModel : BaseViewModel() {
    val items = ObservableArrayList<ShareDialogBean>()
}
