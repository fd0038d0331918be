/*
 * Drives the profile editor's avatar flow from start to finish. It opens EditUserActivity from the
 * me tab's settings, picks the album choice in the dialog, then answers the gallery request and
 * the crop request with a small file in the app's cache. It waits until the view model's user
 * carries an avatar address under /files/avatar/. It then reads the profile back through UserApi2
 * and downloads that address, so both the stored profile and the stored bytes are checked against
 * the file sent. The server is started signed in inside the test, and every screen is closed
 * before it stops.
 */
package com.talronex.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import api.UserApi2
import com.talronex.im.waitUntil
import com.talronex.net.ApiClient
import com.talronex.start.tap
import com.talronex.ui.page.user.SettingActivity
import com.talronex.ui.page.user.edit.EditUserActivity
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile editor (the settings' 编辑资料): a photo picked in the gallery, cropped, uploaded and made the avatar. */
@RunWith(RobolectricTestRunner::class)
class AvatarUploadTest {
    private val stand = UserTestServer()
    private val screens = Screens()

    @After
    fun tearDown() {
        screens.closeAll()
        stand.stop()
    }

    @Test
    fun aPhotoFromTheGalleryIsCroppedUploadedAndBecomesTheAvatar() {
        stand.start(signIn = true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        openSettings(meTab(screens.main()))
        tapText(screens.next(SettingActivity::class.java), "编辑资料", onParent = true)
        val editor = screens.next(EditUserActivity::class.java)

        // The avatar's row asks where the photo comes from; the album's choice opens the gallery.
        tapText(editor, "头像", onParent = true)
        tap(viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "从相册选择")!!)
        // The gallery request is taken from the editor's started-for-result queue, and its own
        // intent is used to answer it, so the editor can match the result to the request.
        val picked = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picked.intent.action)
        assertEquals("image/*", picked.intent.type)
        // These bytes are what the whole flow sends; the bytes served at the end are compared with
        // them.
        val photo = File(app.cacheDir, "cropped.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)) }
        shadowOf(editor).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The photo is cropped, then the crop's output file uploaded.
        val crop = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Uri.fromFile(photo), crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
        // The crop's output is the same file, so the upload carries exactly the bytes written
        // above.
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)))

        waitUntil { editor.viewModel.user.value?.avatar?.contains("/files/avatar/") == true }
        val avatar = editor.viewModel.user.value?.avatar!!
        // The failure message adds the server's request log to the avatar address.
        assertTrue(avatar + stand.server.requests, avatar.endsWith(".jpg"))
        // The server keeps it as the user's avatar, and the address serves the photo.
        val me = runBlocking { ApiClient.create(UserApi2::class.java, true, false, false, true, 60L, true).getUserInfo().first() }
        assertEquals(avatar, me.avatar)
        // A plain OkHttp client fetches the avatar address; body!! fails the test if the response
        // has no body.
        val served = OkHttpClient().newCall(Request.Builder().url(avatar).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(photo.readBytes(), served)
    }
}
