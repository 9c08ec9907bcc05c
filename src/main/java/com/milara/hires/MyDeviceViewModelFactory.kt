/*
 * Produces a MyDeviceViewModel for Koin, handing it the UserCenterRepository fetched from the
 * module definition held by this factory. Injection parameters go unread.
 */
package com.milara.hires

import com.milara.hires.usercenter.model.UserCenterRepository
import com.milara.hires.usercenter.viewmodel.MyDeviceViewModel

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class MyDeviceViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> MyDeviceViewModel {
    override fun invoke(it: ParameterList): MyDeviceViewModel {
        val resource = module.get<UserCenterRepository>()
        return MyDeviceViewModel(resource)
    }
}
