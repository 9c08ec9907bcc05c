/*
 * Returns a fresh SettingViewModel on every Koin request. It has no dependencies, so the
 * parameters are not read.
 */
package app.di

import com.milara.hires.usercenter.viewmodel.SettingViewModel
import org.koin.core.parameter.ParameterList

object SettingViewModelFactory : (ParameterList) -> SettingViewModel {
    override fun invoke(params: ParameterList): SettingViewModel {
        return SettingViewModel()
    }
}
