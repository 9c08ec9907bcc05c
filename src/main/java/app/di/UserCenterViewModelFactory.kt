/*
 * Builds a UserCenterViewModel for Koin, supplying the UserDataRepository from the module
 * definition held by this factory. Parameters are unused.
 */
package app.di

import app.data.repository.UserDataRepository
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class UserCenterViewModelFactory(private val module: ModuleDefinition)
    : (ParameterList) -> UserCenterViewModel {
    override fun invoke(params: ParameterList): UserCenterViewModel {
        // Each call looks up the repository in the module again.
        return UserCenterViewModel(this.module.get<UserDataRepository>())
    }
}
