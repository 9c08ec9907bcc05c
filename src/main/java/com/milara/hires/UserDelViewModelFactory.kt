/*
 * Supplies Koin with a UserDelViewModel whose UserCenterRepository comes from the module
 * definition held by this factory; invoke ignores its parameter list.
 */
package com.milara.hires

import com.milara.hires.usercenter.model.UserCenterRepository
import com.milara.hires.usercenter.viewmodel.UserDelViewModel

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class UserDelViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> UserDelViewModel {
    override fun invoke(it: ParameterList): UserDelViewModel {
        val resource = module.get<UserCenterRepository>()
        return UserDelViewModel(resource)
    }
}
