/*
 * Sends login codes and signs the user in. On success, login stores the sign returned by the
 * repository in DeployBean, sets result, and fills AccountBean with the state, the type, and the
 * nickName (or user when nickName is null or empty). All of this happens before onResult(0), so
 * the caller already sees the new state. On error, onResult gets the error code converted to an
 * Int.
 */
package com.milara.hires.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.repository.UserDataRepository
import app.usercenter.async.ThrowableCodeCallback
import app.usercenter.async.loginRequest
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.network.base.BaseViewModel
import com.milara.hires.config.tool.initValue

class LoginViewModel(val repository: UserDataRepository): BaseViewModel() {

    /**
     * Holds the flag taken from the sign: 1 only when, for the four listed types, the sign ended
     * in "1"; otherwise 0.
     */
    val result = MutableLiveData<Int>().initValue(0)

    /** onResult gets 0 when the code was sent, else the error code (10056: asked too often). */
    fun sendCode(type: Int, account: String, onResult: (Int) -> Unit) =
        launchOnlyResult({ loginRequest(this@LoginViewModel, type, account) }, { onResult(0) }, ThrowableCodeCallback(onResult))

    fun login(type: Int, user: String, text: String?, nickName: String?, wxUnionid: String?, onResult: (error: Int)->Unit) {
        launchOnlyResult(block = {
            repository.login(type, user, text, nickName, wxUnionid)
        }, onSuccess = {
            // For these account types a trailing 0/1 on the sign is a flag and is stripped off
            if (type == 10005 || type == 10006 || type == 10007 || type == 10002) {
                if (it.endsWith("0") || it.endsWith("1")) {
                    // For example, "ab1" sets result 1 and stores "ab", "ab0" sets 0 and stores
                    // "ab", and "ab" sets 0 and is kept whole.
                    result.value = if (it.endsWith("1")) {1} else {0}
                    DeployBean.sign = it.substring(0, it.length - 1)
                } else {
                    result.value = 0
                    DeployBean.sign = it
                }
            } else {
                // Other account types keep the sign whole, even when it ends in 0 or 1.
                result.value = 0
                DeployBean.sign = it
            }

            AccountBean.accountState = true
            AccountBean.accountType = type
            AccountBean.accountName = if (nickName.isNullOrEmpty()) user else nickName

            onResult(0)
        }, onError = {
            onResult(it.code.toInt())
        })
    }
}
