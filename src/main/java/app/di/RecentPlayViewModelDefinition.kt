/*
 * Koin factory that builds a RecentPlayViewModel, resolving UserDataRepository through the
 * captured module on each invocation and ignoring the parameter list.
 */
package app.di

import app.data.repository.UserDataRepository
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class RecentPlayViewModelDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, RecentPlayViewModel> {
    override operator fun invoke(it: ParameterList): RecentPlayViewModel =
        RecentPlayViewModel(viewModelRepository = module.get<UserDataRepository>())
}
