/*
 * Creates a LanguageViewModel for Koin from the KeyValueMgr resolved through the stored module
 * definition; the parameter list passed in is not consulted.
 */
package com.milara.hires

import com.milara.hires.config.tool.keyvalue.KeyValueMgr
import com.milara.hires.usercenter.viewmodel.LanguageViewModel

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class LanguageViewModelFactory(private val module: ModuleDefinition) :
    (ParameterList) -> LanguageViewModel {
    override fun invoke(it: ParameterList): LanguageViewModel {
        val resource = module.get<KeyValueMgr>()
        return LanguageViewModel(resource)
    }
}
