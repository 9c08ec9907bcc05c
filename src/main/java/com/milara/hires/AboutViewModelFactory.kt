/*
 * Builds an AboutViewModel for Koin from the UserCenterRepository resolved out of the stored
 * module definition; the passed parameter list is never read.
 */
package com.milara.hires

import com.milara.hires.usercenter.model.UserCenterRepository
import com.milara.hires.usercenter.viewmodel.AboutViewModel

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class AboutViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> AboutViewModel {
    override fun invoke(it: ParameterList): AboutViewModel {
        val resource = module.get<UserCenterRepository>()
        return AboutViewModel(resource)
    }
}
