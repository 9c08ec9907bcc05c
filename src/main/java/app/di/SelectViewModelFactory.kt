/*
 * Creates a new SelectViewModel per Koin request and ignores the parameter list.
 */
package app.di

import com.milara.hires.hires.viewmodel.SelectViewModel
import org.koin.core.parameter.ParameterList

object SelectViewModelFactory : (ParameterList) -> SelectViewModel {
    override fun invoke(params: ParameterList): SelectViewModel {
        return SelectViewModel()
    }
}
