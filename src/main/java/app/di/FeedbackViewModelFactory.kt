/*
 * Builds a FeedbackViewModel for Koin and gives it the UserDataRepository from the stored module
 * definition. The parameter list is ignored.
 */
package app.di

import app.data.repository.UserDataRepository
import com.milara.hires.usercenter.viewmodel.FeedbackViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class FeedbackViewModelFactory(private val module: ModuleDefinition)
    : (ParameterList) -> FeedbackViewModel {
    override fun invoke(params: ParameterList): FeedbackViewModel {
        // Each invoke asks the module for the repository again.
        return FeedbackViewModel(this.module.get<UserDataRepository>())
    }
}
