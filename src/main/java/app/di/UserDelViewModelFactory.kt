/*
 * Builds a UserDelViewModel for Koin with the UserDataRepository resolved from the stored module
 * definition. The parameter list is ignored.
 */
package app.di

import app.data.repository.UserDataRepository
import com.milara.hires.usercenter.viewmodel.UserDelViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class UserDelViewModelFactory(private val module: ModuleDefinition)
    : (ParameterList) -> UserDelViewModel {
    override fun invoke(params: ParameterList): UserDelViewModel {
        // The repository is resolved anew on every invoke.
        return UserDelViewModel(this.module.get<UserDataRepository>())
    }
}
