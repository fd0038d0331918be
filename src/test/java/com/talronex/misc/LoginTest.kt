package com.talronex.misc

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.talronex.R
import com.talronex.im.codeSentTo
import com.talronex.mmkv.UserSession
import com.talronex.start.Launch
import com.talronex.ui.page.login.LoginActivity
import com.talronex.ui.widget.VerifyView
import com.talronex.user.UserTestServer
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val stand = UserTestServer()
    private val server get() = stand.server

    // Signed out, with the stand-in's key kept as the launcher keeps it (a login screen opened
    // alone sends nothing it can read without it).
    @Before
    fun setUp() = stand.start(signIn = false)

    @After
    fun tearDown() = stand.stop()

    @Test
    fun theLoginBannerOpensLoginWhenNoOneIsLoggedIn() {
        val main = Launch.mainScreen()
        val button = (main.findViewById<View>(R.id.loginTitle)!!.parent as View).findViewById<View>(R.id.loginButton)!!
        button.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
    }

    private fun openLogin(): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Launch.settle(200)
        return login
    }


    private fun LoginActivity.askCode(number: String) {
        findViewById<EditText>(R.id.phoneLayout)!!.setText(number)
        findViewById<View>(R.id.registerText)!!.performClick()
        Launch.idleUntil { viewModel.type.value == LoginActivity.typeVerifyCode }
    }

    @Test
    fun noCodeIsSentBeforeThePrivacyPolicyIsAgreedTo() {
        val login = openLogin()
        login.findViewById<EditText>(R.id.phoneLayout)!!.setText("13800000001")
        login.findViewById<View>(R.id.registerText)!!.performClick()
        Launch.settle(500)
        assertEquals(LoginActivity.typeLogin, login.viewModel.type.value)
        assertFalse(server.requests.any { it.endsWith("/send-code") })
    }

    @Test
    fun aKnownNumberSignsInWithTheCodeSentToItAndNoOther() {
        val login = openLogin()
        checkAgreement(login)
        login.askCode("13800000001")
        assertTrue(server.requests.contains("POST /api/market/users/send-code"))
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.verifyView)!!.let { (it.parent as View).parent as View }.visibility)

        // A code other than the one sent is refused.
        val code = codeSentTo(server, "13800000001")
        login.findViewById<VerifyView>(R.id.verifyView)!!.editText.setText("%06d".format((code.toInt() + 1) % 1_000_000))
        // The refusal lands before the right code is typed: a login in flight drops the next one.
        Launch.idleUntil { server.requests.contains("POST /api/market/users/login") && !login.viewModel.loginInProgress }
        assertFalse(LoginManager.isLoggedIn())

        login.findViewById<VerifyView>(R.id.verifyView)!!.editText.setText(code)
        Launch.idleUntil { LoginManager.isLoggedIn() }
        assertTrue(LoginManager.isLoggedIn())
        assertTrue(login.isFinishing)
    }

    @Test
    fun aNewNumberNamesItsUserBeforeItIsSignedIn() {
        val login = openLogin()
        checkAgreement(login)
        login.askCode("13912345678")
        login.findViewById<VerifyView>(R.id.verifyView)!!.editText.setText(codeSentTo(server, "13912345678"))
        Launch.idleUntil { login.viewModel.type.value == LoginActivity.typeUpdateInfo }
        assertFalse(LoginManager.isLoggedIn())

        login.findViewById<EditText>(R.id.nameEt)!!.setText("Nova")
        ((login.findViewById<View>(R.id.nameEt)!!.parent as android.view.ViewGroup).let { it.getChildAt(it.childCount - 1) }).performClick()
        Launch.idleUntil { LoginManager.isLoggedIn() }
        assertEquals("Nova", UserSession.getUser()?.name)
        assertTrue(login.isFinishing)
    }

    private fun checkAgreement(login: LoginActivity) {
        val group = login.findViewById<View>(R.id.registerText)!!.parent as android.view.ViewGroup
        (group.getChildAt(group.childCount - 1) as CheckBox).performClick()
        Launch.settle(100)
        assertTrue(login.viewModel.agreeChecked.value == true)
    }
}
