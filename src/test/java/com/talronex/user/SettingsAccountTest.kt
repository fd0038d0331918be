/*
 * Walks from the me tab's settings into the account and edit pages, acting through taps and text
 * set on real views, and checks the page state together with the server's stored user 1001.
 * screens builds each next activity from the intent just started and closes them all after each
 * test. The phone test runs two phases: a code to the current number, then one to the new number,
 * with a wrong code refused at each.
 */
package com.talronex.user

import android.view.View
import android.widget.EditText
import androidx.core.view.WindowCompat
import com.talronex.base.ui.activity.GlobalToastActivity
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.im.codeSentTo
import com.talronex.im.texts
import com.talronex.im.waitUntil
import com.talronex.mmkv.UserSession
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.main.me.MeFragment
import com.talronex.ui.page.user.AccountManagerActivity
import com.talronex.ui.page.user.CloseAccountActivity
import com.talronex.ui.page.user.SettingActivity
import com.talronex.ui.page.user.edit.EditPhoneNumberActivity
import com.talronex.ui.page.user.edit.EditShopActivity
import com.talronex.ui.page.user.edit.InputMultipleActivity
import com.talronex.ui.page.user.edit.EditUserActivity
import com.talronex.ui.widget.VerifyView
import com.talronex.utils.LoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account, from the me tab's settings: closing it on the server; moving it to another phone with the codes sent to both; the shop's description. */
@RunWith(RobolectricTestRunner::class)
class SettingsAccountTest {
    private val stand = UserTestServer()
    private val screens = Screens()

    @Before
    fun setUp() = stand.start(signIn = true)

    @After
    fun tearDown() {
        screens.closeAll()
        stand.stop()
    }

    /**
     * Starts from the me tab of screens' main screen, opens settings and builds the settings page
     * from the intent that started.
     */
    private fun settings(): SettingActivity {
        val me: MeFragment = meTab(screens.main())
        openSettings(me)
        return screens.next(SettingActivity::class.java)
    }

    @Test
    fun closingTheAccountClosesItOnTheServerAndSignsOut() {
        tapText(settings(), "账号管理", onParent = true)
        val account = screens.next(AccountManagerActivity::class.java)
        tapText(account, "注销账号")
        val close = screens.next(CloseAccountActivity::class.java)
        val shown = texts(close.window.decorView)
        assertTrue(shown.toString(), shown.contains(close.getString(R.string.close_account_title, UserSession.user!!.name)))
        assertTrue(shown.contains(close.getString(R.string.close_account_lost)))
        tap(close.findViewById(R.id.regularTv))
        // The confirmation's own confirm button.
        val confirm = viewsOf(close.window.decorView).filter { it.isShown && (it as? android.widget.TextView)?.text?.toString() == close.getString(R.string.common_confirm) }
        // viewsOf lists parents before children and children in order, so last() picks the latest
        // match in the tree among those shown.
        tap(confirm.last())
        waitUntil { close.isFinishing }
        assertTrue(close.isFinishing)
        // Signed out locally; on the server the user is marked closed and no token maps to id 1001
        // any more.
        assertFalse(LoginManager.isLoggedIn())
        val user = stand.server.state.users[1001]!!
        assertTrue(user.get("closed").asBoolean)
        assertFalse(stand.server.state.tokens.containsValue(1001))
    }

    @Test
    fun theClosingsDoneToastStylesTheNavigationBarIconsForItsBlack() {
        tapText(settings(), "账号管理", onParent = true)
        tapText(screens.next(AccountManagerActivity::class.java), "注销账号")
        val close = screens.next(CloseAccountActivity::class.java)
        tap(close.findViewById(R.id.regularTv))
        tap(viewsOf(close.window.decorView).last { it.isShown && (it as? android.widget.TextView)?.text?.toString() == close.getString(R.string.common_confirm) })
        waitUntil { close.isFinishing }
        // Closing ends with a GlobalToastActivity being started, built here from that intent like
        // the other pages.
        val toast = screens.next(GlobalToastActivity::class.java)
        // Light icons, as on black, on the navigation bar.
        assertFalse(WindowCompat.getInsetsController(toast.window, toast.window.decorView)!!.isAppearanceLightNavigationBars)
    }

    @Test
    fun theShopDescriptionTypedAndConfirmedIsSavedAndShown() {
        tapText(settings(), "店铺资料", onParent = true)
        val shop = screens.next(EditShopActivity::class.java)
        tapText(shop, "店铺简介", onParent = true)
        // Robolectric does not pass results between activities built separately, so the test takes
        // the request the shop made and later hands the input page's result code and intent to the
        // shop itself.
        val asked = shadowOf(shop).nextStartedActivityForResult
        val input = Robolectric.buildActivity(InputMultipleActivity::class.java, asked.intent).setup().get()
        viewsOf(input.window.decorView).filterIsInstance<EditText>().single().setText("只收全新卡")
        tapText(input, "确定")
        assertTrue(input.isFinishing)
        shadowOf(shop).receiveResult(asked.intent, shadowOf(input).resultCode, shadowOf(input).resultIntent)
        // Waits until the typed text shows on the shop page; the server's seller_bio must then
        // hold it too.
        assertTrue(Launch.idleUntil { viewsOf(shop.window.decorView).any { it.isShown && (it as? android.widget.TextView)?.text?.toString() == "只收全新卡" } })
        assertEquals("只收全新卡", stand.server.state.users[1001]!!.get("seller_bio").asString)
    }

    /**
     * Flattens the tree in preorder: the view, then each child's subtree in child order; a view
     * that is not a group gives just itself.
     */
    private fun viewsOf(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewsOf(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun thePhoneMovesWithTheCodesSentToTheOldAndTheNewNumberAndAWrongCodeIsRefused() {
        tapText(settings(), "编辑资料", onParent = true)
        tapText(screens.next(EditUserActivity::class.java), "手机号", onParent = true)
        val page = screens.next(EditPhoneNumberActivity::class.java)
        val server = stand.server
        fun step() = page.viewModel.type.value
        fun typeCode(code: String) = page.findViewById<VerifyView>(R.id.verifyView).editText.setText(code)
        fun sends() = server.requests.count { it == "POST /api/market/users/send-code" }
        // The next six-digit code, wrapping around: 123456 becomes 123457 and 999999 becomes
        // 000000, so it never equals the code it is built from.
        fun wrong(code: String) = "%06d".format((code.toInt() + 1) % 1_000_000)

        // The current phone's code; sent again at its step, the step stays.
        page.findViewById<EditText>(R.id.phoneEdit).setText("13800000001")
        tap(page.findViewById(R.id.sendCodeText))
        Launch.idleUntil { step() == page.codeType }
        // Tapped again later than the half second in which a second tap is dropped.
        forgetLastClick()
        tap(page.findViewById(R.id.sendCodeText))
        Launch.idleUntil { sends() == 2 }
        // A short settle after the second send, so any phase change it caused would show before
        // the check that the phase stayed.
        Launch.settle(200)
        assertEquals(page.codeType, step())
        val old = codeSentTo(server, "13800000001")
        typeCode(wrong(old))
        // Waits for the verify call itself, then settles, so the unchanged phase is checked after
        // the server's refusal has come back.
        Launch.idleUntil { server.requests.contains("POST /api/market/users/verify-code") }
        Launch.settle(300)
        assertEquals(page.codeType, step())
        typeCode(old)
        Launch.idleUntil { step() == page.secondPhoneInputType }

        // The new phone's code moves the account; a wrong one does not.
        page.findViewById<EditText>(R.id.phoneEdit).setText("13900000009")
        forgetLastClick()
        tap(page.findViewById(R.id.sendCodeText))
        Launch.idleUntil { step() == page.secondCodeType }
        // Its code boxes are empty for the new code.
        assertEquals("", page.findViewById<VerifyView>(R.id.verifyView).content)
        val new = codeSentTo(server, "13900000009")
        typeCode(wrong(new))
        // The wrong new code reaches change-phone, and after it the mobile stored for 1001 is
        // still the old number.
        Launch.idleUntil { server.requests.contains("POST /api/market/users/change-phone") }
        Launch.settle(300)
        assertEquals(page.secondCodeType, step())
        assertEquals("13800000001", server.state.users[1001]!!.get("mobile").asString)
        typeCode(new)
        Launch.idleUntil { step() == page.successType }
        assertEquals("13900000009", server.state.users[1001]!!.get("mobile").asString)
        // The session holds the new number masked: its first three and last four digits, with four
        // stars between.
        assertEquals("139****0009", UserSession.user?.phone)
    }
}
