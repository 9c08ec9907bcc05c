/*
 * Koin factory that builds a MyCollectionViewModel, resolving UserDataRepository through the
 * captured module on each invocation and ignoring the parameter list.
 */
package app.di

import app.data.repository.UserDataRepository
import com.milara.hires.usercenter.viewmodel.MyCollectionViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class MyCollectionViewModelDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, MyCollectionViewModel> {
    override operator fun invoke(it: ParameterList): MyCollectionViewModel =
        MyCollectionViewModel(viewModelUserR = module.get<UserDataRepository>())
}
