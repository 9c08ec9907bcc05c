package com.milara.hires

import com.milara.hires.common.viewmodel.LoadingDialogViewModel
import org.koin.core.parameter.ParameterList

/**
 * LoadingDialogViewModel的实现工厂对象
 */
fun LoadingDialogViewModelFactory(): (parametersDefinition: ParameterList) -> LoadingDialogViewModel = {
    LoadingDialogViewModel()
}
