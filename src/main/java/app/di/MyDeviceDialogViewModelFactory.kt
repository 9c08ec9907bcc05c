/*
 * Creates a new MyDeviceDialogViewModel on each Koin request. It needs no arguments, so the
 * parameter list is ignored.
 */
package app.di

import com.milara.hires.usercenter.viewmodel.MyDeviceDialogViewModel
import org.koin.core.parameter.ParameterList

object MyDeviceDialogViewModelFactory : (ParameterList) -> MyDeviceDialogViewModel {
    override fun invoke(params: ParameterList): MyDeviceDialogViewModel {
        return MyDeviceDialogViewModel()
    }
}
