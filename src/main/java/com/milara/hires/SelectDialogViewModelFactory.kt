/*
 * Builds a SelectDialogViewModel from four String values supplied at Koin lookup.
 */
package com.milara.hires

import com.milara.hires.config.dialog.viewmodel.SelectDialogViewModel
import org.koin.core.parameter.ParameterList

/**
 * 自定义dialog
 */
private object SelectDialogViewModelFactory : (ParameterList) -> SelectDialogViewModel {
    override fun invoke(p: ParameterList): SelectDialogViewModel {
        // Callers must supply four Strings, matched to the constructor by position.
        val (first: String, second: String, third: String, fourth: String) = p           // 自动拆包
        return SelectDialogViewModel(first, second, third, fourth)
    }
}
