/*
 * Answers questions about the device's current network for a Context and fulfils the
 * NetworkChecker contract. Wi-Fi and mobile checks are left to NetworkChecker's own
 * implementations. The connected, available and type checks each fetch the ConnectivityManager
 * from the application context, read its active NetworkInfo and turn that into a Boolean or a
 * NetworkConnType. No state is kept between calls, so every call queries the system afresh and the
 * methods can be called in any order.
 */
package com.vector.compat.network

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.hardware.camera2.CameraManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import java.util.Objects

import netstate.NetworkChecker
import netstate.NetworkConnType

/**
 * Holds no fields. Each override works only from the Context it is given, so one instance can
 * serve any number of callers.
 */
class NetworkStateChecker : NetworkChecker {
    /**
     * Hands the Wi-Fi question straight to the inherited NetworkChecker implementation, so the
     * result depends entirely on that code.
     */
    public override fun isWifiConnected(context: Context): Boolean {
        return super.isWifiConnected(context)
    }

    /**
     * Like isWifiConnected, this adds nothing to the inherited NetworkChecker behaviour and
     * returns its result unchanged.
     */
    public override fun isMobileConnected(context: Context): Boolean {
        return super.isMobileConnected(context)
    }

    /**
     * Reports whether the active network is connected. It returns false when there is no active
     * network, and it throws rather than returning when the connectivity service cannot be
     * obtained.
     */
    public override fun isConnected(context: Context): Boolean {
        // Fixed to ConnectivityManager::class, so the when below always resolves through its first
        // branch. The remaining branches only come into play if this value is changed.
        val serviceClass = ConnectivityManager::class
        // Branches are tested top to bottom, and the first match builds the manager whose
        // activeNetworkInfo is read after the closing brace.
        val activeNetworkInfo: NetworkInfo? = when {
            serviceClass == ConnectivityManager::class -> {
                // Looks the service up through applicationContext rather than the passed Context.
                // If getSystemService returns null, Objects.requireNonNull throws a
                // NullPointerException carrying the given message instead of letting the cast
                // below fail.
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("connectivity"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                // An unchecked cast. If the looked-up service is not a ConnectivityManager, this
                // throws ClassCastException.
                systemService as ConnectivityManager
            }
            // Each later branch repeats the same lookup-and-cast pattern with a different system
            // service name. They are not reached while serviceClass stays
            // ConnectivityManager::class.
            serviceClass == ActivityManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("activity"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == WifiManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("wifi"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == PowerManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("power"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == NotificationManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("notification"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == ClipboardManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("clipboard"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == WindowManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("window"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == InputMethodManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("input_method"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == LocationManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("location"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == CameraManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("camera"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            else -> {
                // Reached only if serviceClass matches none of the listed classes. The caller then
                // gets an IllegalArgumentException instead of a Boolean.
                throw IllegalArgumentException("can not find class")
            }
        }.activeNetworkInfo
        // activeNetworkInfo is null when no network is active. The elvis turns that into false, so
        // a device with no network gives false rather than an exception.
        return activeNetworkInfo?.isConnected ?: false
    }

    /**
     * Same lookup as isConnected, but it reports NetworkInfo.isAvailable. A network can be
     * available without being connected, so the two methods can return different answers at the
     * same moment.
     */
    public override fun isAvailable(context: Context): Boolean {
        // As in isConnected, this pins the when to its ConnectivityManager branch.
        val serviceClass = ConnectivityManager::class
        // The when yields a ConnectivityManager, and its activeNetworkInfo property is read
        // straight away after the closing brace.
        val activeNetworkInfo: NetworkInfo? = when {
            serviceClass == ConnectivityManager::class -> {
                // A null service here also ends in NullPointerException with the cast message, so
                // callers see an exception, not false.
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("connectivity"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                // The cast throws ClassCastException if the service object is some other type.
                systemService as ConnectivityManager
            }
            serviceClass == ActivityManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("activity"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == WifiManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("wifi"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == PowerManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("power"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == NotificationManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("notification"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == ClipboardManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("clipboard"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == WindowManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("window"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == InputMethodManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("input_method"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == LocationManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("location"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == CameraManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("camera"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            else -> {
                // Unreachable while serviceClass is ConnectivityManager::class. Any unmatched
                // class ends the call with IllegalArgumentException.
                throw IllegalArgumentException("can not find class")
            }
        }.activeNetworkInfo
        // With no active network the result is false, mirroring isConnected.
        return activeNetworkInfo?.isAvailable ?: false
    }

    /**
     * Maps the active network's legacy integer type to a NetworkConnType. NONE covers both having
     * no active network and having a type outside the three handled ones.
     */
    public override fun getType(context: Context): NetworkConnType {
        // The same fixed value, so the ConnectivityManager branch below is the one used.
        val serviceClass = ConnectivityManager::class
        // Builds the ConnectivityManager through the same when chain as the two methods above and
        // takes its active NetworkInfo.
        val activeNetworkInfo: NetworkInfo? = when {
            serviceClass == ConnectivityManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("connectivity"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == ActivityManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("activity"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == WifiManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("wifi"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == PowerManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("power"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == NotificationManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("notification"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == ClipboardManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("clipboard"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == WindowManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("window"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == InputMethodManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("input_method"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == LocationManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("location"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            serviceClass == CameraManager::class -> {
                val systemService = Objects.requireNonNull(
                    context.applicationContext.getSystemService("camera"),
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                )
                systemService as ConnectivityManager
            }
            else -> {
                throw IllegalArgumentException("can not find class")
            }
        }.activeNetworkInfo
        // Stays null when there is no active network, and a null value falls through to the else
        // branch below.
        val num: Int? = activeNetworkInfo?.type
        // 1 = TYPE_WIFI, 0 = TYPE_MOBILE, 9 = TYPE_ETHERNET
        return when {
            // Checked first, but order does not matter since each branch tests a distinct value.
            // For example, a Wi-Fi network whose type is 1 returns WIFI.
            num != null && num == 1 -> {
                NetworkConnType.WIFI
            }
            // A cellular network with type 0 fails the first test and matches here, giving
            // CELLULAR.
            num != null && num == 0 -> {
                NetworkConnType.CELLULAR
            }
            // Type 9 gives ETHERNET. This is the last specific value handled.
            num != null && num == 9 -> {
                NetworkConnType.ETHERNET
            }
            else -> {
                // Catches a null type and every other integer, for example 7, so the method never
                // throws at this step and always returns a value.
                NetworkConnType.NONE
            }
        }
    }
}
