/*
 * Builds an AudioPlayListViewModel for Koin, injecting the HiresRepository resolved from the
 * module definition it holds.
 */
package com.milara.hires

import com.milara.hires.hires.model.HiresRepository
import com.milara.hires.hires.viewmodel.AudioPlayListViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

private class AudioPlayListViewModelFactory(private val m: ModuleDefinition) : (ParameterList) -> AudioPlayListViewModel {
    /**
     * Lookup parameters are ignored.
     */
    override fun invoke(p: ParameterList) = AudioPlayListViewModel(m.get<HiresRepository>())
}
