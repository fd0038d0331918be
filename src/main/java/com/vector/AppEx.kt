package com.vector

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.vector.config.AppBarConfig
import com.vector.fitter.ActivityFitCallbacks
import com.vector.fitter.FitManager
import lib.vector.config.AppConfig
import lib.vector.config.ListConfig

/**
 * Base of the application: holds the app, app bar and list settings that a subclass configures,
 * and sets up what every screen relies on.
 */
abstract class AppEx : Application() {

    private val appConfig: AppConfig by lazy { configureApp() }
    private val appBarConfig: AppBarConfig by lazy { configureAppBar() }
    private val listConfig: ListConfig by lazy { configureList() }

    abstract fun configureApp(): AppConfig

    abstract fun configureAppBar(): AppBarConfig

    abstract fun configureList(): ListConfig

    fun appConfig(): AppConfig = appConfig

    fun appBarConfig(): AppBarConfig = appBarConfig

    fun listConfig(): ListConfig = listConfig

    override fun onCreate() {
        super.onCreate()
        FitManager.initialize(this)
        // Each screen's density follows its FitMode, or the configured default mode.
        registerActivityLifecycleCallbacks(ActivityFitCallbacks())
        registerActivityLifecycleCallbacks(AppConfigCallbacks())
    }

    /**
     * True while the system runs in night mode.
     */
    open fun isDarkMode(): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * True when the configured status bar color is dark, so its icons must be light.
     */
    open fun isDarkStatus(): Boolean {
        val color = getStatusBarColor()
        return color != 0 && ColorUtils.calculateLuminance(color) < 0.5
    }

    /**
     * The configured status bar color, or 0 when none is set.
     */
    open fun getStatusBarColor(): Int {
        val res = appBarConfig.statusBarColor
        return if (res != 0) ContextCompat.getColor(this, res) else 0
    }

    /**
     * Bytes of disk the image cache may use.
     */
    open fun imageCacheSize(): Long = 250L * 1024 * 1024

    /**
     * Folder of the image cache inside the app's cache directory.
     */
    open fun imageCacheName(): String = "image_cache"

    /**
     * Applies the app config to every activity: its window background, and no saved state when
     * saving is turned off.
     */
    private inner class AppConfigCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (appConfig.windowBackground != 0) {
                activity.window.setBackgroundDrawableResource(appConfig.windowBackground)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            if (!appConfig.saveInstanceState) {
                outState.clear()
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            TopActivity.set(activity)
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {
            TopActivity.clear(activity)
        }
    }
}
