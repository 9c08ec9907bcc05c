/*
 * Koin factory that builds an AudioPlayViewModel, resolving the PlaylistRepository through the
 * captured module each time and ignoring passed parameters.
 */
package app.di

import app.playlist.data.PlaylistRepository
import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class AudioPlayViewModelDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, AudioPlayViewModel> {
    override operator fun invoke(it: ParameterList): AudioPlayViewModel =
        AudioPlayViewModel(repository = module.get<PlaylistRepository>())
}
