package com.milara.hires

import com.milara.hires.hires.viewmodel.NewVersionUpdateViewModel
import org.koin.core.parameter.ParameterList

/**
 * NewVersionUpdateViewModel的实现工厂对象
 */
fun NewVersionUpdateViewModelFactory(): (parametersDefinition: ParameterList) -> NewVersionUpdateViewModel = { (first: String, flag: Boolean, second: String, third: String) ->
    NewVersionUpdateViewModel(first, flag, second, third)
}
