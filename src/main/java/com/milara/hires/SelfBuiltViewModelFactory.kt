/*
 * Builds a SelfBuiltViewModel for Koin from the UserCenterRepository that the captured module
 * definition resolves on each invoke; the parameter list is ignored.
 */
package com.milara.hires

import com.milara.hires.usercenter.model.UserCenterRepository
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class SelfBuiltViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> SelfBuiltViewModel {
    override fun invoke(it: ParameterList): SelfBuiltViewModel {
        val resource = module.get<UserCenterRepository>()
        return SelfBuiltViewModel(resource)
    }
}
