/*
 * Builds a CollectSingleViewModel for Koin, injecting the UserCenterRepository resolved from the
 * module definition it holds.
 */
package com.milara.hires

import com.milara.hires.usercenter.model.UserCenterRepository
import com.milara.hires.usercenter.viewmodel.CollectSingleViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

private class CollectSingleViewModelFactory(private val m: ModuleDefinition) : (ParameterList) -> CollectSingleViewModel {
    /**
     * Lookup parameters are ignored; each call creates a new instance.
     */
    override fun invoke(p: ParameterList) = CollectSingleViewModel(m.get<UserCenterRepository>())
}
