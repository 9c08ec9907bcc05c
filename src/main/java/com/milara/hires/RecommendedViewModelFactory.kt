/*
 * Creates a dependency-free RecommendedViewModel for Koin, ignoring lookup parameters; one
 * stateless object serves all lookups.
 */
package com.milara.hires

import com.milara.hires.hires.viewmodel.RecommendedViewModel
import org.koin.core.parameter.ParameterList

private object RecommendedViewModelFactory : (ParameterList) -> RecommendedViewModel {
    override fun invoke(p: ParameterList): RecommendedViewModel = RecommendedViewModel()
}
