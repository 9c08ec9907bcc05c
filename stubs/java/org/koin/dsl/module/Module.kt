// Stand-in for Koin 1.0's org.koin.dsl.module.module; no registry serves Koin 1.x.
package org.koin.dsl.module

import org.koin.dsl.context.ModuleDefinition

/** A module declares its definitions into a container when the container starts. */
class Module(val definition: ModuleDefinition.() -> Unit)

fun module(definition: ModuleDefinition.() -> Unit) = Module(definition)
