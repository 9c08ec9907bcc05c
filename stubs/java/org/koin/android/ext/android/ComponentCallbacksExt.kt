// Stand-in for Koin 1.0's org.koin.android.ext.android.startKoin; no registry serves Koin 1.x.
package org.koin.android.ext.android

import android.app.Application
import android.content.Context
import org.koin.dsl.module.Module
import org.koin.dsl.module.module
import org.koin.standalone.StandAloneContext

/** Starts the container with [modules]; the Application and its context can be asked for too. */
fun Application.startKoin(androidContext: Context, modules: List<Module>) {
    val app = this
    StandAloneContext.startKoin(listOf(module {
        single<Application> { app }
        single<Context> { androidContext }
    }) + modules)
}
