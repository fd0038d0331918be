/*
 * Each request goes through PermissionX and runs onGranted only when every permission asked for is
 * granted. A denial runs nothing.
 */
package com.talronex.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/** Asks for the camera and photo permissions and runs the action once all are granted. */
object PermissionHelper {

    private val cameraPermissions = listOf(Manifest.permission.CAMERA)

    /**
     * This is a getter, so the API level is checked on each use: API 33 and up asks for
     * READ_MEDIA_IMAGES, and older versions ask for READ_EXTERNAL_STORAGE.
     */
    private val photoPermissions: List<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.READ_MEDIA_IMAGES)
        else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    @JvmStatic
    fun requestCameraPermission(activity: FragmentActivity, onGranted: () -> Unit) {
        PermissionX.init(activity).permissions(cameraPermissions).request { allGranted, _, _ -> if (allGranted) onGranted() }
    }

    @JvmStatic
    fun requestCamera(activity: FragmentActivity, onGranted: () -> Unit) = requestCameraPermission(activity, onGranted)

    @JvmStatic
    fun requestStoragePermission(activity: FragmentActivity, onGranted: () -> Unit) {
        PermissionX.init(activity).permissions(photoPermissions).request { allGranted, _, _ -> if (allGranted) onGranted() }
    }

    /** The photo permission asked for from fragment (hosted by activity). */
    @JvmStatic
    fun requestAlbum(activity: FragmentActivity, fragment: Fragment, onGranted: () -> Unit) {
        // A fragment that is not added cannot host the request, so the activity asks instead.
        if (fragment.isAdded) {
            PermissionX.init(fragment).permissions(photoPermissions).request { allGranted, _, _ -> if (allGranted) onGranted() }
        } else {
            requestStoragePermission(activity, onGranted)
        }
    }
}
