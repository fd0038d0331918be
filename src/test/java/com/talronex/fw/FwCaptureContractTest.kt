package com.talronex.fw

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.talronex.ui.page.camera.CaptureActivity
import com.talronex.ui.page.camera.CaptureActivityCreator
import com.talronex.utils.CaptureContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The crop picker's capture step: the contract opens the capture screen with its aspect ratio,
 * and reads the photo back only from a finished capture.
 */
@RunWith(RobolectricTestRunner::class)
class FwCaptureContractTest {

    @Test
    fun theContractOpensTheCaptureScreenWithItsRatioAndReadsThePhotoBack() {
        val contract = CaptureContract(0.75f)
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), null)
        assertEquals(CaptureActivity::class.java.name, intent.component?.className)
        val screen = CaptureActivity()
        CaptureActivityCreator.inject(screen, intent)
        assertEquals(0.75f, screen.aspectRatio)

        val photo = Uri.parse("file:///cache/capture.jpg")
        val result = Intent().putExtra(CaptureActivity.resultKey, photo)
        assertEquals(photo, contract.parseResult(Activity.RESULT_OK, result))
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, result))
        assertNull(contract.parseResult(Activity.RESULT_OK, null))
    }
}
