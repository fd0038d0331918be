package com.talronex.shop

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.im.texts
import com.talronex.server.areas.SellerArea
import com.talronex.start.Launch
import com.talronex.ui.page.main.MainActivity
import com.talronex.start.tap
import com.talronex.ui.page.shop.SellerConfirmActivity
import com.talronex.user.UserTestServer
import com.talronex.user.tapText
import java.io.ByteArrayInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Becoming a seller from the me tab: the form, then the application under review once sent. */
@RunWith(RobolectricTestRunner::class)
class SellerConfirmTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()
    private var main: MainActivity? = null

    @After
    fun tearDown() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        main?.finish()
        stand.stop()
    }

    @Test
    fun theMeTabsSellerRowOpensTheFormAndASentApplicationShowsUnderReview() {
        stand.start(signIn = true)
        main = Launch.mainScreen()
        val page = openForm(main!!, opened)
        // No application yet: the form shows.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.frameLayout3).visibility)

        // The long-term choice hides the end date.
        tap(page.findViewById(R.id.rb2))
        Launch.settle(100)
        assertEquals(View.GONE, page.findViewById<View>(R.id.textView20).visibility)

        // The banks offered come from the server, all but the last.
        assertEquals(listOf("工商银行", "建设银行", "农业银行", "招商银行", "取消", "确定"), fillForm(page))
        tap(page.findViewById(R.id.submitTv))

        val sent = stand.server.areas.filterIsInstance<SellerArea>().single().applications
        Launch.idleUntil { page.findViewById<View>(R.id.auditingLayout).visibility == View.VISIBLE }
        assertEquals("招商银行", sent.values.single().get("bank_name").asString)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.auditingLayout).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.frameLayout3).visibility)
    }

    companion object {
        /** Opens the form from the me tab's seller row (卖家认证) of the main screen [main], as a user does. */
        fun openForm(main: MainActivity, opened: MutableList<ActivityController<*>>): SellerConfirmActivity {
            val app = RuntimeEnvironment.getApplication()
            tap((main.findViewById<View>(R.id.bottomTab) as android.view.ViewGroup).getChildAt(4))
            Launch.idleUntil { main.findViewById<View>(R.id.valueFour)?.let { it.isShown && it.hasOnClickListeners() } == true }
            tap(main.findViewById(R.id.valueFour))
            Launch.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(SellerConfirmActivity::class.java.name, intent?.component?.className)
            val page = Robolectric.buildActivity(SellerConfirmActivity::class.java, intent).also { opened += it }.setup().get()
            Launch.idleUntil { page.viewModel.bankList.value != null }
            return page
        }

        /**
         * Fills the form as a user does: the holder, both ID card sides from the camera, 招商银行
         * tapped in the bank list and confirmed, and the agreement; returns what the bank list showed.
         */
        fun fillForm(page: SellerConfirmActivity): List<String> {
            page.findViewById<EditText>(R.id.nameEt).setText("王小明")
            page.findViewById<EditText>(R.id.phoneEt).setText("13800000001")
            page.findViewById<EditText>(R.id.codeEt).setText("110101199001011234")
            page.findViewById<EditText>(R.id.useBankAccountEt).setText("6222020000001234")
            shadowOf(page.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            photo(page, R.id.frameLayout1)
            photo(page, R.id.frameLayout2)
            tap(page.findViewById(R.id.textView24))
            val banks = page.window.decorView
            Launch.idleUntil { texts(banks).contains("招商银行") }
            val shown = texts(banks).takeLast(6)
            forgetLastClick()
            tap(rowShowing(banks, "招商银行"))
            tapText(page, "确定")
            tap(page.findViewById<CheckBox>(R.id.agreeCheckBox))
            Launch.idleUntil { page.viewModel.frontImageUrl.value != null && page.viewModel.backImageUrl.value != null }
            forgetLastClick()
            return shown
        }

        /** Taps the ID card side [frame] and gives back a photo picked in the gallery the screen opened. */
        private fun photo(page: SellerConfirmActivity, frame: Int) {
            tap(page.findViewById(frame))
            val gallery = shadowOf(page).nextStartedActivityForResult
            val picked = android.net.Uri.parse("content://media/external/images/media/$frame")
            shadowOf(page.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(-1, -40, -1, -32, 1, 2)))
            shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, android.content.Intent().setData(picked))
        }
    }
}
