/*
 * Builds an EditDialogViewModel for Koin from five String parameters, passed straight through by
 * position.
 */
package app.di

import com.milara.hires.config.dialog.viewmodel.EditDialogViewModel
import org.koin.core.parameter.ParameterList

object EditDialogViewModelFactory : (ParameterList) -> EditDialogViewModel {
    // Parameters in order: title, hint, content, confirm, cancel.
    override fun invoke(params: ParameterList): EditDialogViewModel {
        // Arguments are picked by position, not name. Callers must pass all five Strings in
        // exactly this order, or the dialog fields get mismatched.
        return EditDialogViewModel(
            params.component1<String>(),
            params.component2<String>(),
            params.component3<String>(),
            params.component4<String>(),
            params.component5<String>(),
        )
    }
}
