// Stand-in for Koin 1.0's org.koin.standalone.StandAloneContext (the process-wide container, stopKoin);
// no registry serves Koin 1.x.
package org.koin.standalone

import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.module.Module

object StandAloneContext {
    private var koinContext: KoinContext? = null

    fun getKoin(): KoinContext = koinContext ?: throw IllegalStateException("Koin is not started")

    @Synchronized
    fun startKoin(modules: List<Module>): KoinContext {
        check(koinContext == null) { "Koin is already started" }
        val context = KoinContext()
        modules.forEach { it.definition(ModuleDefinition(context)) }
        koinContext = context
        return context
    }

    @Synchronized
    fun stopKoin() {
        koinContext?.instanceRegistry?.close()
        koinContext = null
    }
}
