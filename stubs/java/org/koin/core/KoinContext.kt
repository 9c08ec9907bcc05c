// Stand-in for Koin 1.0's org.koin.core.KoinContext (the running container); no registry serves Koin 1.x.
package org.koin.core

import org.koin.core.instance.InstanceRegistry
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition

class KoinContext {
    val instanceRegistry = InstanceRegistry()

    inline fun <reified T : Any> get(name: String = "", noinline parameters: ParameterDefinition): T =
        instanceRegistry.resolve(InstanceRequest(name, T::class, null, parameters))
}
