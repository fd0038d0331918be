package netstate

import android.content.Context

/**
 * Tells whether the device is online and over which kind of network.
 */
interface NetworkChecker {

    fun isConnected(context: Context): Boolean

    /** Whether the active network can carry data now. */
    fun isAvailable(context: Context): Boolean

    fun getType(context: Context): NetworkConnType

    fun isWifiConnected(context: Context): Boolean = getType(context) == NetworkConnType.WIFI

    fun isMobileConnected(context: Context): Boolean = getType(context) == NetworkConnType.CELLULAR
}
