/*
 * Creates a CollectAudiolistViewModel for Koin from the UserCenterRepository looked up in the
 * stored module definition. The incoming parameter list goes unused, so callers need to pass none.
 */
package com.milara.hires

import com.milara.hires.usercenter.model.UserCenterRepository
import com.milara.hires.usercenter.viewmodel.CollectAudiolistViewModel

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class CollectAudiolistViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> CollectAudiolistViewModel {
    override fun invoke(it: ParameterList): CollectAudiolistViewModel {
        val resource = module.get<UserCenterRepository>()
        return CollectAudiolistViewModel(resource)
    }
}
