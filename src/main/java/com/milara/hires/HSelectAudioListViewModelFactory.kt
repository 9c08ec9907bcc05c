package com.milara.hires

import com.milara.hires.hires.model.HiresRepository
import com.milara.hires.hires.viewmodel.HSelectAudioListViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * HSelectAudioListViewModel的实现工厂对象
 */
fun HSelectAudioListViewModelFactory(thisModule: ModuleDefinition): (parametersDefinition: ParameterList) -> HSelectAudioListViewModel = {
    HSelectAudioListViewModel(
        thisModule.koinContext.instanceRegistry.resolve<HiresRepository>(
            InstanceRequest("", HiresRepository::class, null, emptyParameterDefinition())
        )
    )
}
