package com.milara.hires

import com.milara.hires.usercenter.model.UserCenterRepository
import com.milara.hires.usercenter.viewmodel.SetPassWordViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * SetPassWordViewModel的实现工厂对象
 */
fun SetPassWordViewModelFactory(thisModule: ModuleDefinition): (parametersDefinition: ParameterList) -> SetPassWordViewModel = {
    SetPassWordViewModel(
        thisModule.koinContext.instanceRegistry.resolve<UserCenterRepository>(
            InstanceRequest("", UserCenterRepository::class, null, emptyParameterDefinition())
        )
    )
}
