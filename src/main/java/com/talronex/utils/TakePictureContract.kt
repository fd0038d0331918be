package com.talronex.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * Takes a picture with the camera into the given uri; the same uri comes back when the camera
 * returned a picture, null when it was left without one.
 */
class TakePictureContract : ActivityResultContract<Uri?, Uri?>() {

    var output: Uri? = null

    override fun createIntent(context: Context, input: Uri?): Intent {
        output = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) output else null
}
