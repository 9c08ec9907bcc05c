/*
 * Builds a SelfBuiltViewModel for Koin, handing it the UserDataRepository resolved from the module
 * definition. Call parameters are ignored.
 */
package app.di

import app.data.repository.UserDataRepository
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class SelfBuiltViewModelFactory(private val module: ModuleDefinition)
    : (ParameterList) -> SelfBuiltViewModel {
    override fun invoke(params: ParameterList): SelfBuiltViewModel {
        // The repository is requested from the module on each invoke rather than stored.
        return SelfBuiltViewModel(this.module.get<UserDataRepository>())
    }
}
