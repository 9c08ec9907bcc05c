package com.milara.hires

import org.koin.core.parameter.ParameterList

/**
 * WXPayEntryViewModel的实现工厂对象
 */
fun WXPayEntryViewModelFactory(): (parametersDefinition: ParameterList) -> WXPayEntryViewModel = {
    WXPayEntryViewModel()
}
