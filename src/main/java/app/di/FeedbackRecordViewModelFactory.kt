/*
 * Builds a FeedbackRecordViewModel for Koin. Its UserDataRepository comes from the module
 * definition passed in at construction, and call parameters go unused.
 */
package app.di

import app.data.repository.UserDataRepository
import com.milara.hires.usercenter.viewmodel.FeedbackRecordViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class FeedbackRecordViewModelFactory(private val module: ModuleDefinition)
    : (ParameterList) -> FeedbackRecordViewModel {
    override fun invoke(params: ParameterList): FeedbackRecordViewModel {
        // The repository is looked up in the module on each call, so nothing is cached here.
        return FeedbackRecordViewModel(this.module.get<UserDataRepository>())
    }
}
