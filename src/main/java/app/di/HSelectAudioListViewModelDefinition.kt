/*
 * Koin factory that builds a HSelectAudioListViewModel, resolving the PlaylistRepository through
 * the captured module each time and ignoring the parameter list.
 */
package app.di

import app.playlist.data.PlaylistRepository
import com.milara.hires.hires.viewmodel.HSelectAudioListViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class HSelectAudioListViewModelDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, HSelectAudioListViewModel> {
    override fun invoke(it: ParameterList): HSelectAudioListViewModel {
        return HSelectAudioListViewModel(module.get<PlaylistRepository>())
    }
}
