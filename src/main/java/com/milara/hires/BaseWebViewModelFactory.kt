package com.milara.hires

import com.milara.hires.hires.viewmodel.BaseWebViewModel
import org.koin.core.parameter.ParameterList

/**
 * BaseWebViewModel的实现工厂对象
 */
fun BaseWebViewModelFactory(): (parametersDefinition: ParameterList) -> BaseWebViewModel = {
    BaseWebViewModel()
}
