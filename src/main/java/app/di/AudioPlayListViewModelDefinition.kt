/*
 * Koin factory that builds an AudioPlayListViewModel, resolving its PlaylistRepository through the
 * captured module on every invocation and ignoring the parameter list.
 */
package app.di

import app.playlist.data.PlaylistRepository
import com.milara.hires.hires.viewmodel.AudioPlayListViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class AudioPlayListViewModelDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, AudioPlayListViewModel> {
    override operator fun invoke(it: ParameterList): AudioPlayListViewModel =
        AudioPlayListViewModel(repository = module.get<PlaylistRepository>())
}
