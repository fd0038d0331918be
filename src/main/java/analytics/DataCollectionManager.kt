package analytics

import android.app.Activity

/**
 * Keeps which screen is in front: a stand-in for a usage-statistics service, which the app does
 * not send anywhere.
 */
object DataCollectionManager {

    /** The class name of the screen in front, or null between screens. */
    @JvmStatic
    var currentScreen: String? = null
        private set

    @JvmStatic
    fun onResume(activity: Activity, name: String) {
        currentScreen = name
    }

    @JvmStatic
    fun onPause(activity: Activity, name: String) {
        if (currentScreen == name) currentScreen = null
    }
}
