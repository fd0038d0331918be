package com.talronex.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talronex.R
import com.talronex.im.waitUntil
import com.talronex.mmkv.UserSession
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.user.AccountManagerActivity
import com.talronex.ui.page.user.AccountManagerActivityCreator
import com.talronex.ui.page.user.CloseAccountActivity
import com.talronex.ui.page.user.SettingActivity
import com.talronex.ui.page.user.SettingActivityCreator
import com.talronex.utils.LoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings: the logout row signs out; closing the account (from the account page) closes it on the server. */
@RunWith(RobolectricTestRunner::class)
class SettingsAccountTest {
    private val stand = UserTestServer()

    @After
    fun tearDown() = stand.stop()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun confirm(page: Activity) {
        val dialog = views(page.window.decorView).filterIsInstance<UseDialog>().first { it.isShowing }
        dialog.rightClick.action(dialog)
    }

    @Test
    fun logoutRowSignsOutAfterTheConfirmation() {
        stand.start(signIn = true)
        SettingActivityCreator.create().start(RuntimeEnvironment.getApplication())
        val settings = open(SettingActivity::class.java, started())
        settings.findViewById<TextView>(R.id.logoutText).performClick()
        assertTrue(LoginManager.isLoggedIn())
        confirm(settings)
        assertFalse(LoginManager.isLoggedIn())
        assertEquals(null, UserSession.user)
    }

    @Test
    fun closingTheAccountClosesItOnTheServerAndSignsOut() {
        stand.start(signIn = true)
        AccountManagerActivityCreator.create().start(RuntimeEnvironment.getApplication())
        val account = open(AccountManagerActivity::class.java, started())
        views(account.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Logoff" }.performClick()
        val close = open(CloseAccountActivity::class.java, shadowOf(account).nextStartedActivity)
        val shown = com.talronex.im.texts(close.window.decorView)
        assertTrue(shown.toString(), shown.contains(close.getString(R.string.close_account_title, UserSession.user!!.name)))
        assertTrue(shown.contains(close.getString(R.string.close_account_lost)))
        val confirmButton = close.findViewById<TextView>(R.id.regularTv)
        assertTrue((confirmButton.parent as View).visibility == View.VISIBLE)
        confirmButton.performClick()
        confirm(close)
        waitUntil { close.isFinishing }
        assertTrue(close.isFinishing)
        assertFalse(LoginManager.isLoggedIn())
        val user = stand.server.state.users[1001]!!
        assertTrue(user.get("closed").asBoolean)
        assertFalse(stand.server.state.tokens.containsValue(1001))
    }
}
