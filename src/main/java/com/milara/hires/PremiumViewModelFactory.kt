/*
 * Creates a PremiumViewModel from the UserCenterRepository resolved at invoke time through the
 * stored module definition. Parameters passed by the caller are not used.
 */
package com.milara.hires

import com.milara.hires.usercenter.model.UserCenterRepository
import com.milara.hires.usercenter.viewmodel.PremiumViewModel

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class PremiumViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> PremiumViewModel {
    override fun invoke(it: ParameterList): PremiumViewModel {
        val resource = module.get<UserCenterRepository>()
        return PremiumViewModel(resource)
    }
}
