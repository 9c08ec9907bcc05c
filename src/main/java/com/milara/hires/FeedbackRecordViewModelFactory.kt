/*
 * Supplies Koin with a FeedbackRecordViewModel backed by the UserCenterRepository that the held
 * module definition resolves. Any parameters handed to invoke are ignored.
 */
package com.milara.hires

import com.milara.hires.usercenter.model.UserCenterRepository
import com.milara.hires.usercenter.viewmodel.FeedbackRecordViewModel

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class FeedbackRecordViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> FeedbackRecordViewModel {
    override fun invoke(it: ParameterList): FeedbackRecordViewModel {
        val resource = module.get<UserCenterRepository>()
        return FeedbackRecordViewModel(resource)
    }
}
