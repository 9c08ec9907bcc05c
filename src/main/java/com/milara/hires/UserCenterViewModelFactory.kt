/*
 * Returns a new UserCenterViewModel on every invocation, needing neither module lookups nor any of
 * the passed parameters.
 */
package com.milara.hires

import com.milara.hires.usercenter.viewmodel.UserCenterViewModel

import org.koin.core.parameter.ParameterList

object UserCenterViewModelFactory : (ParameterList) -> UserCenterViewModel {
    override fun invoke(it: ParameterList): UserCenterViewModel {
        return UserCenterViewModel()
    }
}
