// Stand-in for Koin 1.0's org.koin.core.instance (InstanceRequest, InstanceRegistry): the container's
// definitions, singletons and factories. No registry serves Koin 1.x.
package org.koin.core.instance

import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.ParameterList
import kotlin.reflect.KClass

/** Asks for the definition of [clazz] under [name]; [parameters] go to its definition. */
class InstanceRequest(val name: String, val clazz: KClass<*>, val scope: Any?, val parameters: ParameterDefinition)

class InstanceRegistry {
    private class Bean(val single: Boolean, val definition: (ParameterList) -> Any)

    private val beans = HashMap<Pair<String, KClass<*>>, Bean>()
    private val singles = HashMap<Pair<String, KClass<*>>, Any>()
    private val creating = HashSet<Pair<String, KClass<*>>>()

    /** A later definition of the same type and name replaces the earlier one. */
    @Synchronized
    fun declare(clazz: KClass<*>, name: String, single: Boolean, definition: (ParameterList) -> Any) {
        val key = name to clazz
        beans[key] = Bean(single, definition)
        singles.remove(key)
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> resolve(request: InstanceRequest): T {
        val key = request.name to request.clazz
        singles[key]?.let { return it as T }
        val bean = beans[key] ?: throw IllegalStateException("No definition found for ${request.clazz.qualifiedName}")
        check(creating.add(key)) { "Cyclic dependency on ${request.clazz.qualifiedName}" }
        try {
            val instance = bean.definition(request.parameters())
            if (bean.single) singles[key] = instance
            return instance as T
        } finally {
            creating.remove(key)
        }
    }

    @Synchronized
    fun close() {
        beans.clear()
        singles.clear()
    }
}
