/*
 * Creates a new TopChartsViewModel for each Koin request. It takes no arguments, so the parameter
 * list goes unused.
 */
package app.di

import com.milara.hires.hires.viewmodel.TopChartsViewModel
import org.koin.core.parameter.ParameterList

object TopChartsViewModelFactory : (ParameterList) -> TopChartsViewModel {
    override fun invoke(params: ParameterList): TopChartsViewModel {
        return TopChartsViewModel()
    }
}
