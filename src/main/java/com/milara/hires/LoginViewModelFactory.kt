/*
 * Builds a LoginViewModel from the UserCenterRepository resolved via the captured module
 * definition, ignoring whatever parameters Koin passes to invoke.
 */
package com.milara.hires

import com.milara.hires.usercenter.model.UserCenterRepository
import com.milara.hires.usercenter.viewmodel.LoginViewModel

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class LoginViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> LoginViewModel {
    override fun invoke(it: ParameterList): LoginViewModel {
        val resource = module.get<UserCenterRepository>()
        return LoginViewModel(resource)
    }
}
