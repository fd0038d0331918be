/*
 * Abstract AppEx base that returns fixed settings: no saved instance state with a dark gray window
 * background, a light blue status bar with set app bar sizes, and a ListConfig left at its
 * defaults.
 */
package com.vector

import com.vector.config.AppBarConfig
import lib.vector.config.AppConfig
import lib.vector.config.ListConfig

abstract class AppTestEx : AppEx() {

    override fun configureApp(): AppConfig {
        return AppConfig {
            saveInstanceState = false
            windowBackground = android.R.color.darker_gray
        }
    }

    override fun configureAppBar(): AppBarConfig {
        return AppBarConfig {
            height = 44
            statusBarColor = android.R.color.holo_blue_light
            homeIndicator = 16
            menu = 12
            menuIndicator = 12
            title = 16
        }
    }

    override fun configureList(): ListConfig {
        return ListConfig {

        }
    }
}
