package com.talronex.fw

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.talronex.ui.page.camera.CaptureActivity
import com.talronex.utils.CaptureContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The crop picker's capture step: the contract opens the capture screen, and reads no photo back from a capture that did not finish. */
@RunWith(RobolectricTestRunner::class)
class FwCaptureContractTest {

    @Test
    fun theContractOpensTheCaptureScreenAndReadsNoPhotoFromAnUnfinishedCapture() {
        val contract = CaptureContract(0.75f)
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), null)
        assertEquals(CaptureActivity::class.java.name, intent.component?.className)
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, Intent().putExtra(CaptureActivity.resultKey, Uri.EMPTY)))
        assertNull(contract.parseResult(Activity.RESULT_OK, null))
    }
}
