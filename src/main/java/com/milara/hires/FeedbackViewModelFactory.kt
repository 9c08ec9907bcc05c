/*
 * Produces a FeedbackViewModel whose only dependency, a UserCenterRepository, is fetched from the
 * module definition given at construction; injection parameters play no part.
 */
package com.milara.hires

import com.milara.hires.usercenter.model.UserCenterRepository
import com.milara.hires.usercenter.viewmodel.FeedbackViewModel

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class FeedbackViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> FeedbackViewModel {
    override fun invoke(it: ParameterList): FeedbackViewModel {
        val resource = module.get<UserCenterRepository>()
        return FeedbackViewModel(resource)
    }
}
