package com.milara.hires

import com.milara.hires.hires.viewmodel.SelectViewModel
import org.koin.core.parameter.ParameterList

/**
 * SelectViewModel的实现工厂对象
 */
fun SelectViewModelFactory(): (parametersDefinition: ParameterList) -> SelectViewModel = {
    SelectViewModel()
}
