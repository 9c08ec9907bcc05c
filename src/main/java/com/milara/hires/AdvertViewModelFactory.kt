package com.milara.hires

import com.milara.hires.hires.viewmodel.AdvertViewModel
import org.koin.core.parameter.ParameterList

/**
 * AdvertViewModel的实现工厂对象
 */
fun AdvertViewModelFactory(): (parametersDefinition: ParameterList) -> AdvertViewModel = {
    AdvertViewModel()
}
