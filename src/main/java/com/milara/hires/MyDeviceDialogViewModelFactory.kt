/*
 * Supplies Koin with a new MyDeviceDialogViewModel on each call; it needs no dependencies and
 * ignores the parameter list.
 */
package com.milara.hires

import com.milara.hires.usercenter.viewmodel.MyDeviceDialogViewModel

import org.koin.core.parameter.ParameterList

object MyDeviceDialogViewModelFactory : (ParameterList) -> MyDeviceDialogViewModel {
    override fun invoke(it: ParameterList): MyDeviceDialogViewModel {
        return MyDeviceDialogViewModel()
    }
}
