/*
 * Builds a new AboutViewModel on every Koin request and ignores the parameter list.
 */
package app.di

import com.milara.hires.usercenter.viewmodel.AboutViewModel
import org.koin.core.parameter.ParameterList

object AboutViewModelFactory : (ParameterList) -> AboutViewModel {
    override fun invoke(params: ParameterList): AboutViewModel {
        return AboutViewModel()
    }
}
