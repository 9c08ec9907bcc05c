/*
 * Builds a PremiumRecoveryViewModel for Koin, taking its UserDataRepository from the module
 * definition held by the factory. Parameters are ignored.
 */
package app.di

import app.data.repository.UserDataRepository
import com.milara.hires.usercenter.viewmodel.PremiumRecoveryViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class PremiumRecoveryViewModelFactory(private val module: ModuleDefinition)
    : (ParameterList) -> PremiumRecoveryViewModel {
    override fun invoke(params: ParameterList): PremiumRecoveryViewModel {
        // The repository is looked up from the module again each time this runs.
        return PremiumRecoveryViewModel(this.module.get<UserDataRepository>())
    }
}
