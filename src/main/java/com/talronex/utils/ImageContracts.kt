package com.talronex.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import com.talronex.ui.page.photo.ChoosePhotoActivityCreator
import java.io.File

/**
 * What ImagePicker's takePhoto launches (outside crop mode): takes a photo with the camera into a
 * new image of the media store; the input is not used. The photo's uri comes back, or null when the
 * camera was left without one.
 */
class PickContract : ActivityResultContract<String, Uri?>() {

    private var output: Uri? = null

    override fun createIntent(context: Context, input: String): Intent {
        output = context.createImageUri()
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) output else null
}

/**
 * What ImagePicker's pickPhoto launches: picks one image from the device's gallery; the input is
 * not used. Null when nothing was picked.
 */
class TakePhotoContract : ActivityResultContract<String, Uri?>() {

    override fun createIntent(context: Context, input: String): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}

/**
 * Crops an image in the app's photo editor to the aspect ratio (width over height) into a new
 * file of the cache; the cropped image's uri comes back, or null when the editor was left.
 */
class CropContract(private val aspectRatio: Float) : ActivityResultContract<ClipInfo, Uri?>() {

    override fun createIntent(context: Context, input: ClipInfo): Intent {
        val output = Uri.fromFile(File(context.cacheDir, "crop_${System.currentTimeMillis()}.jpg"))
        return Intent().setClassName(context, EDITOR)
            .putExtra("$KEY.InputUri", input.uri)
            .putExtra("$KEY.OutputUri", output)
            .putExtra("$KEY.AspectRatioX", aspectRatio)
            .putExtra("$KEY.AspectRatioY", 1f)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra("$KEY.OutputUri") else null

    companion object {
        /** The photo editor, named so that this contract does not need its page. */
        const val EDITOR = "com.talronex.ui.page.crop.EditPhotoActivity"
        private const val KEY = "com.yalantis.ucrop"
    }
}

/**
 * Picks one photo in the app's chooser: the recent photos of the card version whose id the caller
 * launches it with (the card screens give it; other input is no id), or one of the device's album
 * or camera. Null when nothing was picked.
 */
class PickPhotoContract : ActivityResultContract<Any?, Uri?>() {

    override fun createIntent(context: Context, input: Any?): Intent =
        ChoosePhotoActivityCreator.newIntent(context, null, input as? Int, null)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
