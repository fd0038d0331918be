/*
 * Helpers for getting a place to store a captured image and for sending the user to this app's
 * system settings page. createImageUri adds a new MediaStore image entry and returns its content
 * Uri, or null if the insert yields none. createTempFileUri instead creates a .jpg file in the
 * cache and wraps it as a file Uri. showPermissionDescDialog shows an explanation dialog whose
 * confirm button calls openAppSettings.
 */
@file:JvmName("ImagePickerKt")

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

fun Context.createImageUri(): Uri? {
    val values = ContentValues()
    // The current time in milliseconds is the display name, so two images created in the same
    // millisecond get the same name.
    values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis().toString())
    // RELATIVE_PATH only exists from Android Q, so older versions keep the default location.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG")
    return contentResolver.insert(
        MediaStore.Images.Media.getContentUri("external"),
        values
    )
}

fun Context.createTempFileUri(): Uri? {
    return createTempImageFile()?.let { Uri.fromFile(it) }
}

fun Context.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The "package" scheme with this app's package name targets its own details screen.
    intent.data = Uri.fromParts("package", packageName, null)
    // NEW_TASK is required because the receiver may be a non-Activity Context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}

fun FragmentActivity.showPermissionDescDialog(
    @StringRes permissionRes: Int,
    @StringRes descResId: Int,
    @DrawableRes drawableId: Int
) {
    PermissionDescDialog(this).apply {
        setTitleRes(R.string.permission_camera)
        setPermissionRes(permissionRes)
        setDescResId(descResId)
        setDrawableId(drawableId)
        setConfirmRes(R.string.common_confirm)
        setOnConfirmClick {
            openAppSettings()
        }
    }.showDialog()
}

private fun Context.createTempImageFile(): File? {
    return try {
        // Random characters go between "IMG" and ".jpg"; a null externalCacheDir falls back to the
        // default temp directory.
        File.createTempFile("IMG", ".jpg", externalCacheDir)
    } catch (e: IOException) {
        e.printStackTrace()
        // Returning null on an IOException makes createTempFileUri return null too.
        null
    }
}
