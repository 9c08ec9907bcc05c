package com.milara.hires

import android.app.Application
import android.content.Context
import android.content.Intent
import app.db.playlist.FirstStartHub
import app.di.AppModules
import app.di.CrashHandler
import app.di.HomeActivityContext
import app.playback.LauncherHolder
import app.di.PolicyGrantReceiver
import app.di.ReLinkerLibLoader
import app.util.ActivityLifecycleTracker
import app.util.AppManager
import app.route.RouteNavigator
import com.arialyy.aria.core.Aria
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.milara.hires.widget.xfive.X5NetService
import com.tencent.mmkv.MMKV
import org.koin.android.ext.android.startKoin
import org.koin.standalone.StandAloneContext

class HiresApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppManager.application = this
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
        MMKV.initialize(this, ReLinkerLibLoader(this))
        RouteNavigator.init(this)
        Aria.init(this)
        PayPalCheckout.setConfig(CheckoutConfig(this, "YOUR_PAYPAL_CLIENT_ID", Environment.LIVE, returnUrl = "$packageName://paypalpay"))
        startService(Intent(this, X5NetService::class.java)) // the web core's set-up
        FirstStartHub.listeners.add(PolicyGrantReceiver())
        LauncherHolder.callback = HomeActivityContext(this)
        // One container per process; a test runner makes a new Application for each test.
        StandAloneContext.stopKoin()
        startKoin(this, AppModules.allModules)
    }

    companion object {
        private lateinit var instance: HiresApplication

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext
    }
}
