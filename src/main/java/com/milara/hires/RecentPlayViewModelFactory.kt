/*
 * Builds a RecentPlayViewModel for Koin, injecting the UserCenterRepository resolved from the
 * module definition it holds.
 */
package com.milara.hires

import com.milara.hires.usercenter.model.UserCenterRepository
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

private class RecentPlayViewModelFactory(private val m: ModuleDefinition) : (ParameterList) -> RecentPlayViewModel {
    /**
     * Lookup parameters are ignored; each call creates a new instance.
     */
    override fun invoke(p: ParameterList) = RecentPlayViewModel(m.get<UserCenterRepository>())
}
