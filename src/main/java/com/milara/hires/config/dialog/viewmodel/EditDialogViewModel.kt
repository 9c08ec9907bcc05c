/*
 * Holds the state an edit dialog binds to: fixed texts for title, hint and buttons, plus live
 * values for a countdown, the typed input and its maximum length, each started through initValue.
 */
package com.milara.hires.config.dialog.viewmodel

import androidx.lifecycle.MutableLiveData
import com.milara.hires.network.base.BaseViewModel
import com.milara.hires.config.tool.initValue

class EditDialogViewModel(title: String?,
                          hint: String?,
                          content: String?,
                          confirm: String?,
                          cancel: String?) : BaseViewModel() {

    @JvmField val title = title
    @JvmField val hint = hint
    @JvmField val confirm = confirm
    @JvmField val cancel = cancel

    val countdown = MutableLiveData<Int>().initValue(60)
    @JvmField val input = MutableLiveData<String>().initValue("")
    @JvmField val maxLength = MutableLiveData<Int>().initValue(60)

}
