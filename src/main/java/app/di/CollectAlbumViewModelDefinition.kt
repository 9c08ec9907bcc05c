/*
 * Koin factory that builds a CollectAlbumViewModel, resolving UserDataRepository through the
 * captured module on each invocation and ignoring the parameter list.
 */
package app.di

import app.data.repository.UserDataRepository
import com.milara.hires.usercenter.viewmodel.CollectAlbumViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class CollectAlbumViewModelDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, CollectAlbumViewModel> {
    override operator fun invoke(it: ParameterList): CollectAlbumViewModel =
        CollectAlbumViewModel(viewModelUserR = module.get<UserDataRepository>())
}
