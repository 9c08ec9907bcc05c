/*
 * Koin factory that builds a SplashViewModel, resolving the PlaylistRepository through the
 * captured module each time and ignoring passed parameters.
 */
package app.di

import app.playlist.data.PlaylistRepository
import com.milara.hires.hires.viewmodel.SplashViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class SplashViewModelDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, SplashViewModel> {
    override fun invoke(it: ParameterList): SplashViewModel {
        return SplashViewModel(module.get<PlaylistRepository>())
    }

}
