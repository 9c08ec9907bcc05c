package com.milara.hires

import com.milara.hires.hires.model.HiresRepository
import com.milara.hires.hires.viewmodel.HomeViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * HomeViewModel的实现工厂对象
 */
fun HomeViewModelFactory(thisModule: ModuleDefinition): (parametersDefinition: ParameterList) -> HomeViewModel = {
    HomeViewModel(
        thisModule.koinContext.instanceRegistry.resolve<HiresRepository>(
            InstanceRequest("", HiresRepository::class, null, emptyParameterDefinition())
        )
    )
}
