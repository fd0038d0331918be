/*
 * Makes places for the camera to save a photo and sends the user to this app's system settings
 * page. A photo target is either a temp JPEG file in the app's external cache, handed out as a
 * file Uri, or a new row in the shared MediaStore images collection. showPermissionDialog builds a
 * permission explanation dialog whose confirm button opens those settings. The CameraUtils object
 * forwards three of the top-level functions under an object name; showPermissionDialog is not
 * forwarded.
 */
package com.talronex.utils

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.talronex.R
import com.talronex.ui.dialog.PermissionDescDialog
import java.io.File
import java.io.IOException

/**
 * Returns null when the temp file can't be made, since the IOException is only printed.
 * createTempFile puts a unique part between the "IMG" prefix and the ".jpg" suffix, so repeated
 * calls get distinct files.
 */
private fun createImageFile(context: Context): File? {
    val fileName = "IMG"
    var image: File? = null
    try {
        image = File.createTempFile(fileName, ".jpg", context.externalCacheDir)
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return image
}

fun createMediaStoreUri(context: Context): Uri? {
    val values = ContentValues()
    // The display name is the current epoch time in milliseconds.
    values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis().toString())
    // The RELATIVE_PATH column exists only from Android 10 (Q). Older versions leave the row's
    // placement to MediaStore.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG")
    val external = MediaStore.Images.Media.getContentUri("external")
    // insert returns the new row's content Uri, or null if the provider rejects the row.
    return context.contentResolver.insert(external, values)
}


fun getCameraImageUri(context: Context): Uri? {
    // A null from createImageFile passes through as a null Uri.
    return createImageFile(context)?.let { Uri.fromFile(it) }
}



fun openAppSettings(context: Context) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.data = Uri.fromParts("package", context.packageName, null)
    // NEW_TASK lets a non-Activity context, such as the application context, start the settings
    // screen.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

    try {
        context.startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        // Do nothing.
    }
}

/**
 * The title is always the camera permission string, whatever permission is passed.
 */
fun showPermissionDialog(activity: FragmentActivity, @StringRes permission: Int, @StringRes descRes: Int, @DrawableRes imageId: Int) {
    PermissionDescDialog(activity).apply {
        setTitleRes(R.string.permission_camera)
        setPermissionRes(permission)
        setDescResId(descRes)
        setDrawableId(imageId)
        setConfirmRes(R.string.common_confirm)
        setOnConfirmClick { openAppSettings(activity) }
    }.show()
}

/**
 * The camera helpers above under the object name that pages call them on.
 */
object CameraUtils {
    fun getCameraImageUri(context: Context): Uri? = com.talronex.utils.getCameraImageUri(context)

    fun createMediaStoreUri(context: Context): Uri? = com.talronex.utils.createMediaStoreUri(context)

    fun openAppSettings(context: Context) = com.talronex.utils.openAppSettings(context)
}
