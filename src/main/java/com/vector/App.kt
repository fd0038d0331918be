package com.vector

import android.content.Context
import com.talronex.mmkv.KvStore
import com.talronex.utils.CustomerService
import com.talronex.utils.map.LocationManager
import com.talronex.utils.map.TencentLocationHelper
import com.vector.config.AppBarConfig
import lib.vector.config.AppConfig
import lib.vector.config.ListConfig

/**
 * The application: the process-wide context that the app's code reaches through App.
 */
class App : AppEx() {

    override fun onCreate() {
        app = this
        super.onCreate()
        // The key-value stores (settings, session) take their context once at start.
        KvStore.initialize(this)
        // The customer-service SDK, and the me tab's unread mark that follows its count.
        CustomerService.INSTANCE.init(this)
        CustomerService.INSTANCE.initUnreadListener()
        // The location helpers take the location SDK's manager once at start; until then their single fixes answer null.
        TencentLocationHelper.initLocationManager(this)
        LocationManager.initialize(this)
    }

    override fun configureApp(): AppConfig {
        return AppConfig {
            windowBackground = android.R.color.white
        }
    }

    override fun configureAppBar(): AppBarConfig {
        return AppBarConfig {
            height = 44
            statusBarColor = android.R.color.white
            homeIndicator = 24
            menu = 14
            menuIndicator = 24
            title = 17
            titleSize = 17
            iconSize = 24
            iconPadding = 12
            insideBackgroundSize = 36
            textColorRes = android.R.color.black
            textSize = 14
            textPadding = 12
        }
    }

    override fun configureList(): ListConfig {
        return ListConfig {
            pageSize = 20
        }
    }

    companion object {
        private lateinit var app: App

        @JvmStatic
        fun instance(): App = app

        @JvmStatic
        fun getInstance(): App = app

        @JvmStatic
        fun get(): App = app

        val instance: App
            @JvmName("instanceValue") get() = app

        @JvmStatic
        fun context(): Context = app

        @JvmStatic
        fun getContext(): Context = app

        @JvmStatic
        fun appContext(): Context = app

        val context: Context
            @JvmName("contextValue") get() = app

        val ctx: Context
            get() = app

        /**
         * The list settings.
         */
        @JvmStatic
        fun config(): ListConfig = app.listConfig()

        /**
         * The page settings.
         */
        @JvmStatic
        fun getConfig(): AppConfig = app.appConfig()
    }
}
