// Stand-in for Koin 1.0's org.koin.androidx.viewmodel.ext.koin.viewModel (a view model definition: a
// new instance per request; the screen's ViewModelStore keeps it). No registry serves Koin 1.x.
package org.koin.androidx.viewmodel.ext.koin

import androidx.lifecycle.ViewModel
import org.koin.dsl.context.Definition
import org.koin.dsl.context.ModuleDefinition

inline fun <reified T : ViewModel> ModuleDefinition.viewModel(noinline definition: Definition<T>) =
    factory(definition)
