/*
 * Koin factory that builds a USelectAudioListViewModel, resolving UserDataRepository through the
 * captured module on each invocation and ignoring the parameter list.
 */
package app.di

import app.data.repository.UserDataRepository
import com.milara.hires.usercenter.viewmodel.USelectAudioListViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class USelectAudioListViewModelDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, USelectAudioListViewModel> {
    override operator fun invoke(it: ParameterList): USelectAudioListViewModel =
        USelectAudioListViewModel(viewModelUR = module.get<UserDataRepository>())
}
