package com.milara.hires

import com.milara.hires.usercenter.viewmodel.SelectPayViewModel
import org.koin.core.parameter.ParameterList

/**
 * SelectPayViewModel的实现工厂对象
 */
fun SelectPayViewModelFactory(): (parametersDefinition: ParameterList) -> SelectPayViewModel = {
    SelectPayViewModel()
}
