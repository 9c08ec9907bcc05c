package com.milara.hires

import android.app.Application
import android.content.Context

class HiresApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: HiresApplication

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext
    }
}
