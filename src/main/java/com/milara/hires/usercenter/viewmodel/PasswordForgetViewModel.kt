package com.milara.hires.usercenter.viewmodel

import app.usercenter.async.PasswordForgetCoroutine
import app.usercenter.async.ThrowableCodeCallback
import app.usercenter.async.passwordForgetRequest
import com.milara.hires.config.tool.DeployBean

import app.data.repository.UserDataRepository
import com.milara.hires.network.base.BaseViewModel

/**
 * Sends the code and logs in by it, so that a new password can be set.
 */
class PasswordForgetViewModel(val repository: UserDataRepository): BaseViewModel() {

    /** onResult gets 0 when the code was sent, else the error code (10056: asked too often). */
    fun getCode(type: Int, account: String, onResult: (Int) -> Unit) =
        launchOnlyResult({ passwordForgetRequest(this@PasswordForgetViewModel, type, account) }, { onResult(0) }, ThrowableCodeCallback(onResult))

    /** Logs in by the code and keeps the sign (its trailing 0/1 flag stripped) for setting the new password; onResult gets 0 or the error code. */
    fun forgetPassword(type: Int, account: String, code: String, onResult: (Int) -> Unit) =
        launchOnlyResult({ PasswordForgetCoroutine(this@PasswordForgetViewModel, type, account, code) }, {
            DeployBean.sign = if (it.endsWith("0") || it.endsWith("1")) it.dropLast(1) else it
            onResult(0)
        }, ThrowableCodeCallback(onResult))

}
