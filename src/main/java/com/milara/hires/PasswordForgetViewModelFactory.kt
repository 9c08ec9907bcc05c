package com.milara.hires

import com.milara.hires.usercenter.model.UserCenterRepository
import com.milara.hires.usercenter.viewmodel.PasswordForgetViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * PasswordForgetViewModel的实现工厂对象
 */
fun PasswordForgetViewModelFactory(thisModule: ModuleDefinition): (parametersDefinition: ParameterList) -> PasswordForgetViewModel = {
    PasswordForgetViewModel(
        thisModule.koinContext.instanceRegistry.resolve<UserCenterRepository>(
            InstanceRequest("", UserCenterRepository::class, null, emptyParameterDefinition())
        )
    )
}
