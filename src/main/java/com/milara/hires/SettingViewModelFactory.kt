/*
 * Produces a SettingViewModel backed by the KeyValueMgr looked up in the stored module definition,
 * without reading any injection parameters.
 */
package com.milara.hires

import com.milara.hires.config.tool.keyvalue.KeyValueMgr
import com.milara.hires.usercenter.viewmodel.SettingViewModel

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class SettingViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> SettingViewModel {
    override fun invoke(it: ParameterList): SettingViewModel {
        val resource = module.get<KeyValueMgr>()
        return SettingViewModel(resource)
    }
}
