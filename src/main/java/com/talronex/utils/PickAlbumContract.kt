package com.talronex.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.talronex.model.AlbumPhoto
import com.talronex.ui.page.photo.AlbumActivityCreator

/**
 * Picks photos in the app's album (up to AlbumManager.maxCount); the input is not used. The
 * photos picked come back, or null when the album was left without a pick.
 */
class PickAlbumContract : ActivityResultContract<Any?, List<AlbumPhoto>?>() {

    override fun createIntent(context: Context, input: Any?): Intent =
        AlbumActivityCreator.newIntent(context, null, null, null)

    override fun parseResult(resultCode: Int, intent: Intent?): List<AlbumPhoto>? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableArrayListExtra("result") else null
}
