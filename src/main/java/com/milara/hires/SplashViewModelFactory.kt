package com.milara.hires

import com.milara.hires.hires.model.HiresRepository
import com.milara.hires.hires.viewmodel.SplashViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * SplashViewModel的实现工厂对象
 */
fun SplashViewModelFactory(thisModule: ModuleDefinition): (parametersDefinition: ParameterList) -> SplashViewModel = {
    SplashViewModel(
        thisModule.koinContext.instanceRegistry.resolve<HiresRepository>(
            InstanceRequest("", HiresRepository::class, null, emptyParameterDefinition())
        )
    )
}
