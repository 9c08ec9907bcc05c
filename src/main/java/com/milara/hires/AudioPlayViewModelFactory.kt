/*
 * Builds an AudioPlayViewModel for Koin, injecting the HiresRepository resolved from the module
 * definition it holds.
 */
package com.milara.hires

import com.milara.hires.hires.model.HiresRepository
import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

private class AudioPlayViewModelFactory(private val m: ModuleDefinition) : (ParameterList) -> AudioPlayViewModel {
    /**
     * Lookup parameters are ignored.
     */
    override fun invoke(p: ParameterList) = AudioPlayViewModel(m.get<HiresRepository>())
}
