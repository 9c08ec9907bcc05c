// Stand-in for Koin 1.0's org.koin.dsl.context.ModuleDefinition (single, factory, get); no registry serves Koin 1.x.
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition

typealias Definition<T> = (ParameterList) -> T

class ModuleDefinition(val koinContext: KoinContext) {
    /** One instance, made on the first request. */
    inline fun <reified T : Any> single(noinline definition: Definition<T>) =
        koinContext.instanceRegistry.declare(T::class, "", true, definition)

    /** A new instance on every request. */
    inline fun <reified T : Any> factory(noinline definition: Definition<T>) =
        koinContext.instanceRegistry.declare(T::class, "", false, definition)

    inline fun <reified T : Any> get(noinline parameters: ParameterDefinition = emptyParameterDefinition()): T =
        koinContext.get("", parameters)
}
