/*
 * Builds a SelectDialogViewModel for Koin from four String parameters, forwarded by position.
 */
package app.di

import com.milara.hires.config.dialog.viewmodel.SelectDialogViewModel
import org.koin.core.parameter.ParameterList

object SelectDialogViewModelFactory : (ParameterList) -> SelectDialogViewModel {
    // Parameters in order: title, content, confirm, cancel.
    override fun invoke(params: ParameterList): SelectDialogViewModel {
        // Values are taken by position only. Passing fewer than four, or in another order, feeds
        // the wrong text into each dialog slot.
        return SelectDialogViewModel(
            params.component1<String>(),
            params.component2<String>(),
            params.component3<String>(),
            params.component4<String>(),
        )
    }
}
