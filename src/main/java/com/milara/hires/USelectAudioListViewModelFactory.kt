package com.milara.hires

import com.milara.hires.usercenter.model.UserCenterRepository
import com.milara.hires.usercenter.viewmodel.USelectAudioListViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * USelectAudioListViewModel的实现工厂对象
 */
fun USelectAudioListViewModelFactory(thisModule: ModuleDefinition): (parametersDefinition: ParameterList) -> USelectAudioListViewModel = {
    USelectAudioListViewModel(
        thisModule.koinContext.instanceRegistry.resolve<UserCenterRepository>(
            InstanceRequest("", UserCenterRepository::class, null, emptyParameterDefinition())
        )
    )
}
