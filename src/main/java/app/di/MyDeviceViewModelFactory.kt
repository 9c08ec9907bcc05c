/*
 * Builds a MyDeviceViewModel for Koin, wiring in the UserDataRepository resolved from the module
 * definition. The call parameters are not used.
 */
package app.di

import app.data.repository.UserDataRepository
import com.milara.hires.usercenter.viewmodel.MyDeviceViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class MyDeviceViewModelFactory(private val module: ModuleDefinition)
    : (ParameterList) -> MyDeviceViewModel {
    override fun invoke(params: ParameterList): MyDeviceViewModel {
        // The repository is resolved per call, not kept in a field.
        return MyDeviceViewModel(this.module.get<UserDataRepository>())
    }
}
