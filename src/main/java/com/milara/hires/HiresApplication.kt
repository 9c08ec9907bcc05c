package com.milara.hires

import android.app.Application
import android.content.Context
import app.db.playlist.FirstStartHub
import app.di.CrashHandler
import app.di.PolicyGrantReceiver
import app.di.ReLinkerLibLoader
import app.util.ActivityLifecycleTracker
import app.util.AppManager
import app.route.RouteNavigator
import com.tencent.mmkv.MMKV

class HiresApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppManager.application = this
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
        MMKV.initialize(this, ReLinkerLibLoader(this))
        RouteNavigator.init(this)
        FirstStartHub.listeners.add(PolicyGrantReceiver())
    }

    companion object {
        private lateinit var instance: HiresApplication

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext
    }
}
