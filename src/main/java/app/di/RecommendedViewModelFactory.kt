/*
 * Returns a new RecommendedViewModel for every Koin request. It has no constructor arguments, so
 * the parameters are unused.
 */
package app.di

import com.milara.hires.hires.viewmodel.RecommendedViewModel
import org.koin.core.parameter.ParameterList

object RecommendedViewModelFactory : (ParameterList) -> RecommendedViewModel {
    override fun invoke(params: ParameterList): RecommendedViewModel {
        return RecommendedViewModel()
    }
}
