/*
 * Koin factory that builds a ButtonListViewModel only from caller-supplied parameters, with no
 * container lookups.
 */
package app.di

import com.milara.hires.common.viewmodel.ButtonListViewModel
import org.koin.core.parameter.ParameterList

object ButtonListViewModelDefinition : Function1<ParameterList, ButtonListViewModel> {
    override operator fun invoke(it: ParameterList): ButtonListViewModel {
        // Parameters are destructured by position, so callers must pass the string lists first and
        // then the nullable int lists.
        val (contentArr: ArrayList<ArrayList<String>>, contentIcArr: ArrayList<ArrayList<Int>>?) = it
        return ButtonListViewModel(
            contentArr,
            contentIcArr
        )
    }
}
