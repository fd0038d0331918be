/*
 * Answers questions about this app and other installed packages through the application context's
 * package manager, and opens the system details screen for a package. A lookup that throws
 * NameNotFoundException becomes null, false, -1 or an empty string instead of propagating.
 * Application info with meta-data is read once into a lazy field that getMetaData and putMetaData
 * share. Brand checks compare the lowercased build brand.
 */
package com.vector.util

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.vector.App

object PackageUtils {
    private const val GOOGLE_PLAY_PACKAGE = "com.android.vending"

    /**
     * Flag 0 reads no optional sections, which suffices for the label read by getAppName.
     */
    private fun getCurrentApplicationInfo() = getApplicationInfo(0)

    private fun getApplicationInfo(flag: Int) =
            try {
                getPackageManager().getApplicationInfo(
                    getPackageName(), flag
                )
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }

    /**
     * Lowercased so the brand checks can compare against lowercase literals whatever case the
     * build reports.
     */
    private fun getBrand(): String {
        return Build.BRAND.lowercase()
    }

    // Read once and kept, so getMetaData sees what putMetaData wrote.
    private val metaDataInfo by lazy { getApplicationInfo(PackageManager.GET_META_DATA) }

    /**
     * The early return inside apply yields the stored value's string form, of any stored type,
     * when the key exists; otherwise apply yields the info and the trailing let maps it to null,
     * as a missing info or bundle does too.
     */
    @JvmStatic
    fun getMetaData(key: String?): String? =
        metaDataInfo?.apply { metaData?.get(key)?.let { return it.toString() } }
            ?.let { null }

    private fun getPackageInfo(): PackageInfo? {
        return try {
            getPackageManager().getPackageInfo(getPackageName(), 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    private fun getPackageManager() = App.context().packageManager

    @Deprecated(message = "")
    fun putMetaData(key: String?, value: String) {
        // Changes only the in-memory bundle of the kept info, so nothing outside this process sees
        // the value.
        metaDataInfo?.apply { metaData?.putString(key, value) }
    }

    private fun openAppSettings(packageName: String) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.parse("package:$packageName")
        // The new-task flag is needed because the start uses the application context rather than
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        App.context().startActivity(intent)
    }

    private fun isPackageInstalled(packageName: String): Boolean {
        val packageManager = App.context().packageManager
        return try {
            // GET_ACTIVITIES only widens what is read; the result is discarded, and a lookup that
            // does not throw alone means installed.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun isAppInstalled(packageName: String): Boolean {
        // An empty name returns false without querying the package manager.
        if (packageName.isEmpty())
            return false
        var packageInfo: PackageInfo?
        try {
            packageInfo = App.context().packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            packageInfo = null
        }
        return packageInfo != null
    }

    fun getAppIcon(): Drawable? = try {
        getPackageManager().getApplicationIcon(getPackageName())
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun getAppName(): CharSequence? =
            getCurrentApplicationInfo()?.let { getPackageManager().getApplicationLabel(it) }

    /**
     * API 28 and later expose the long version code, while older releases widen the int one; -1
     * means this app's package info could not be read.
     */
    fun getVersionCode() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        getPackageInfo()?.longVersionCode ?: -1L
    } else {
        getPackageInfo()?.versionCode?.toLong() ?: -1L
    }

    fun getVersionName() = getPackageInfo()?.versionName ?: ""

    @get:JvmName("versionName")
    val versionName: String get() = getVersionName()

    fun getPackageName(): String = App.context().packageName

    // Opens the system app-details settings screen of the Facebook app.
    fun openFacebook() {
        openAppSettings("com.facebook.katana")
    }

    fun isGooglePlayInstalled(): Boolean {
        var isFound = false
        val packageManager = getPackageManager()
        // Walks the full installed list read with flag 0 and stops at the first package whose name
        // equals the store constant.
        for (packageInfo in packageManager.getInstalledPackages(0)) {
            if (packageInfo.packageName == GOOGLE_PLAY_PACKAGE) {
                isFound = true
                break
            }
        }
        return isFound
    }

    fun isAnotherAppForeground(): Boolean {
        val am = App.context().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the top task is asked for; false comes back as soon as its top activity belongs to
        // this package, and an empty list makes the method report another app in front.
        val taskInfo = am.getRunningTasks(1)

        for (info in taskInfo) {
            val componentInfo = info.topActivity
            if (componentInfo?.packageName == App.context().packageName)
                return false
        }
        return true
    }

    fun isFacebookInstalled(): Boolean {
        return isPackageInstalled("com.facebook.katana")
    }

    fun isInstalled(packageName: String): Boolean {
        return isPackageInstalled(packageName)
    }

    fun isMeizu(): Boolean {
        return getBrand() == "meizu"
    }

    fun isXiaomi(): Boolean {
        return getBrand() == "xiaomi"
    }
}
