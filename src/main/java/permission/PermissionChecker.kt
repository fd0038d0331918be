/*
 * Reports whether the app holds a runtime permission. A null context counts as not granted, and
 * checkPermissionGranted is the same check under another name.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether the app holds a runtime permission. */
object PermissionChecker {
    @JvmStatic
    fun hasPermission(context: Context?, permission: String): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun checkPermissionGranted(context: Context?, permission: String): Boolean = hasPermission(context, permission)
}
