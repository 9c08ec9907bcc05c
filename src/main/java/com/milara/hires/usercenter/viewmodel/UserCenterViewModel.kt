package com.milara.hires.usercenter.viewmodel

import app.data.repository.UserDataRepository
import app.audio.playback.PremiumValueHandler
import app.usercenter.async.FetchPremiumValueCoroutine
import app.usercenter.async.FetchUserTypeAction
import app.usercenter.async.SignSetCallback
import app.usercenter.async.ThrowableCodeCallback
import com.milara.hires.network.base.BaseViewModel

class UserCenterViewModel(val repository: UserDataRepository) : BaseViewModel() {

    /**
     * Premium state and time come from the server only; onResult gets true on failure.
     */
    fun fetchPremiumValue(onResult: (Boolean) -> Unit) = launchOnlyResult({
        FetchPremiumValueCoroutine(this@UserCenterViewModel).fetch()
    }, PremiumValueHandler(onResult), { onResult(true) })

    /**
     * Swaps the account for a sign of the given type (10009: visitor); onResult gets 0 on success, else the error code.
     */
    fun loginFromCustomerService(type: Int, onResult: (Int) -> Unit) = launchOnlyResult({
        FetchUserTypeAction(this@UserCenterViewModel, type).execute()
    }, SignSetCallback { onResult(0) }, ThrowableCodeCallback(onResult))
}
