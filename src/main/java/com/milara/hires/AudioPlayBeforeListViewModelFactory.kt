/*
 * Builds an AudioPlayBeforeListViewModel for Koin, injecting the HiresRepository resolved from the
 * module definition it holds.
 */
package com.milara.hires

import com.milara.hires.hires.model.HiresRepository
import com.milara.hires.hires.viewmodel.AudioPlayBeforeListViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

private class AudioPlayBeforeListViewModelFactory(private val m: ModuleDefinition) : (ParameterList) -> AudioPlayBeforeListViewModel {
    /**
     * Lookup parameters are ignored.
     */
    override fun invoke(p: ParameterList) = AudioPlayBeforeListViewModel(m.get<HiresRepository>())
}
