package com.milara.hires

import com.milara.hires.search.model.SearchRepository
import com.milara.hires.search.viewmodel.SearchViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * SearchViewModel的实现工厂对象
 */
fun SearchViewModelFactory(thisModule: ModuleDefinition): (parametersDefinition: ParameterList) -> SearchViewModel = {
    SearchViewModel(
        thisModule.koinContext.instanceRegistry.resolve<SearchRepository>(
            InstanceRequest("", SearchRepository::class, null, emptyParameterDefinition())
        )
    )
}
