/*
 * Koin factory that builds a SearchResultViewModel, resolving the SearchRepository through the
 * captured module each time and ignoring the parameter list.
 */
package app.di

import app.search.SearchRepository
import com.milara.hires.search.viewmodel.SearchResultViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class SearchResultViewModelDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, SearchResultViewModel> {
    override operator fun invoke(it: ParameterList): SearchResultViewModel = SearchResultViewModel(
        viewModelSearchR = module.get<SearchRepository>()
    )
}
