/*
 * Koin factory that builds an AudioPlayBeforeListViewModel, resolving its PlaylistRepository
 * through the captured module each time it runs and ignoring any passed parameters.
 */
package app.di

import app.playlist.data.PlaylistRepository
import com.milara.hires.hires.viewmodel.AudioPlayBeforeListViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class AudioPlayBeforeListViewModelDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, AudioPlayBeforeListViewModel> {
    override operator fun invoke(it: ParameterList): AudioPlayBeforeListViewModel =
        AudioPlayBeforeListViewModel(repository = module.get<PlaylistRepository>())
}
