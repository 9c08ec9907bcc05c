/*
 * Builds a CollectAudiolistViewModel for Koin, supplying the UserDataRepository from the module
 * definition it was given. Call parameters are not read.
 */
package app.di

import app.data.repository.UserDataRepository
import com.milara.hires.usercenter.viewmodel.CollectAudiolistViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class CollectAudiolistViewModelFactory(private val module: ModuleDefinition)
    : (ParameterList) -> CollectAudiolistViewModel {
    override fun invoke(params: ParameterList): CollectAudiolistViewModel {
        // The repository is fetched from the module on each invoke instead of being held by the
        // factory.
        return CollectAudiolistViewModel(this.module.get<UserDataRepository>())
    }
}
