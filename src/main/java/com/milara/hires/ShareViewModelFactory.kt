/*
 * Creates a dependency-free ShareViewModel for Koin on each call, ignoring any lookup parameters.
 */
package com.milara.hires

import com.milara.hires.hires.viewmodel.ShareViewModel
import org.koin.core.parameter.ParameterList

private object ShareViewModelFactory : (ParameterList) -> ShareViewModel {
    override fun invoke(p: ParameterList): ShareViewModel = ShareViewModel()
}
