/*
 * Builds a PremiumViewModel for Koin with the UserDataRepository resolved from the stored module
 * definition. The parameter list goes unread.
 */
package app.di

import app.data.repository.UserDataRepository
import com.milara.hires.usercenter.viewmodel.PremiumViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class PremiumViewModelFactory(private val module: ModuleDefinition)
    : (ParameterList) -> PremiumViewModel {
    override fun invoke(params: ParameterList): PremiumViewModel {
        // Each call resolves the repository afresh from the module.
        return PremiumViewModel(this.module.get<UserDataRepository>())
    }
}
