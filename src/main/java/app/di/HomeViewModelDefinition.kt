/*
 * Koin factory that builds a HomeViewModel, resolving the PlaylistRepository through the captured
 * module each time and ignoring passed parameters.
 */
package app.di

import app.playlist.data.PlaylistRepository
import com.milara.hires.hires.viewmodel.HomeViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class HomeViewModelDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, HomeViewModel> {
    override fun invoke(it: ParameterList): HomeViewModel {
        return HomeViewModel(module.get<PlaylistRepository>())
    }
}
