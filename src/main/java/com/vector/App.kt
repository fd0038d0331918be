package com.vector

import android.app.Application
import android.content.Context

/**
 * The application: the process-wide context that the app's code reaches through App.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set

        @JvmStatic
        fun context(): Context = instance
    }
}
