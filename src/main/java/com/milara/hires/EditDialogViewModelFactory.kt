/*
 * Builds an EditDialogViewModel from five String injection parameters, read strictly by position:
 * dialog type, title, right text, input hint, then input text.
 */
package com.milara.hires

import com.milara.hires.config.dialog.viewmodel.EditDialogViewModel

import org.koin.core.parameter.ParameterList

object EditDialogViewModelFactory : (ParameterList) -> EditDialogViewModel {
    /**
     * Each positional value is cast to String when assigned, so a reordered or mistyped argument
     * fails here.
     */
    override fun invoke(list: ParameterList): EditDialogViewModel {
        val dialogType: String = list.component1()
        val title: String = list.component2()
        val rightText: String = list.component3()
        val inputHint: String = list.component4()
        val inputText: String = list.component5()
        return EditDialogViewModel(
            dialogType,
            title,
            rightText,
            inputHint,
            inputText,
        )
    }
}
