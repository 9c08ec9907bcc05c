/*
 * Builds a fresh LanguageViewModel on every Koin request. It takes no dependencies, so the
 * parameters go unused.
 */
package app.di

import com.milara.hires.usercenter.viewmodel.LanguageViewModel
import org.koin.core.parameter.ParameterList

object LanguageViewModelFactory : (ParameterList) -> LanguageViewModel {
    override fun invoke(params: ParameterList): LanguageViewModel {
        return LanguageViewModel()
    }
}
