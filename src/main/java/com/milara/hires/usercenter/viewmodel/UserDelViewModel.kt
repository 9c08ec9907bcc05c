package com.milara.hires.usercenter.viewmodel

import app.data.repository.UserDataRepository
import app.usercenter.async.ThrowableCodeCallback
import app.usercenter.async.userDelRequest
import com.milara.hires.network.base.BaseViewModel

class UserDelViewModel(val repository: UserDataRepository) : BaseViewModel() {

    /** onResult gets 0 when the code was sent, else the error code (10056: asked too often). */
    fun getsendCode(type: Int, account: String, onResult: (Int) -> Unit) = launchOnlyResult({
        repository.requestCode(type, account)
    }, { onResult(0) }, ThrowableCodeCallback(onResult))

    /** onResult gets true on failure. */
    fun userDelete(type: Int?, code: String?, onResult: (Boolean) -> Unit) = launchOnlyResult({
        userDelRequest(this@UserDelViewModel, type, code)
    }, { onResult(false) }, { onResult(true) })
}
