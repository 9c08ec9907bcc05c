package com.milara.hires

import com.milara.hires.search.model.SearchRepository
import com.milara.hires.search.viewmodel.SearchResultViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * SearchResultViewModel的实现工厂对象
 */
fun SearchResultViewModelFactory(thisModule: ModuleDefinition): (parametersDefinition: ParameterList) -> SearchResultViewModel = {
    SearchResultViewModel(
        thisModule.koinContext.instanceRegistry.resolve<SearchRepository>(
            InstanceRequest("", SearchRepository::class, null, emptyParameterDefinition())
        )
    )
}
