package com.milara.hires.usercenter.viewmodel

import app.data.repository.UserDataRepository
import app.usercenter.async.SetPassWordLambda
import com.milara.hires.network.base.BaseViewModel

class SetPassWordViewModel(val repository: UserDataRepository) : BaseViewModel() {

    /** onResult gets true when the server took the password. */
    fun setPassWord(text: String, onResult: (Boolean) -> Unit) = launchOnlyResult({
        SetPassWordLambda(this@SetPassWordViewModel, text)()
    }, { onResult(true) }, { onResult(false) })
}
