/*
 * Koin factory that builds a CollectSingleViewModel, resolving UserDataRepository through the
 * captured module on each invocation and ignoring the parameter list.
 */
package app.di

import app.data.repository.UserDataRepository
import com.milara.hires.usercenter.viewmodel.CollectSingleViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class CollectSingleViewModelDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, CollectSingleViewModel> {
    override operator fun invoke(it: ParameterList): CollectSingleViewModel =
        CollectSingleViewModel(viewModelUser = module.get<UserDataRepository>())
}
