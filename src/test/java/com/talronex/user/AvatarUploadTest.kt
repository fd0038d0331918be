package com.talronex.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import api.UserApi2
import com.talronex.R
import com.talronex.im.waitUntil
import com.talronex.net.ApiClient
import com.talronex.ui.page.user.edit.EditUserActivity
import com.talronex.ui.page.user.edit.EditUserActivityCreator
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The profile editor (settings' first row): a cropped photo uploaded and made the avatar. */
@RunWith(RobolectricTestRunner::class)
class AvatarUploadTest {
    private val stand = UserTestServer()
    private var opened: ActivityController<EditUserActivity>? = null

    @After
    fun tearDown() {
        opened?.let { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    @Test
    fun aCroppedPhotoIsUploadedAndBecomesTheAvatar() {
        stand.start(signIn = true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        EditUserActivityCreator.create().start(app)
        val editor = Robolectric.buildActivity(EditUserActivity::class.java, shadowOf(app).nextStartedActivity).also { opened = it }.setup().get()

        // The first row, the avatar's, asks where the photo comes from; the photo comes back, then the crop's output file.
        (editor.findViewById<View>(R.id.infoView).parent as ViewGroup).getChildAt(0).performClick()
        viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "拍照")!!.performClick()
        val photo = File(app.cacheDir, "cropped.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)) }
        val picked = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)))

        waitUntil { editor.viewModel.user.value?.avatar?.contains("/files/avatar/") == true }
        val avatar = editor.viewModel.user.value?.avatar!!
        assertTrue(avatar + stand.server.requests, avatar.endsWith(".jpg"))
        // The server keeps it as the user's avatar, and the address serves the photo.
        val me = runBlocking { ApiClient.create(UserApi2::class.java, true, false, false, true, 60L, true).getUserInfo().first() }
        assertEquals(avatar, me.avatar)
        val served = OkHttpClient().newCall(Request.Builder().url(avatar).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(photo.readBytes(), served)
    }
}
