/*
 * Creates a dependency-free TopChartsViewModel for Koin on each call, ignoring any lookup
 * parameters.
 */
package com.milara.hires

import com.milara.hires.hires.viewmodel.TopChartsViewModel
import org.koin.core.parameter.ParameterList

private object TopChartsViewModelFactory : (ParameterList) -> TopChartsViewModel {
    override fun invoke(p: ParameterList): TopChartsViewModel = TopChartsViewModel()
}
