package com.talronex.misc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.talronex.R
import com.talronex.im.codeSentTo
import com.talronex.im.texts
import com.talronex.mmkv.UserSession
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.login.LoginActivity
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.user.SettingActivity
import com.talronex.ui.widget.VerifyView
import com.talronex.user.Screens
import com.talronex.user.UserTestServer
import com.talronex.user.meTab
import com.talronex.user.openSettings
import com.talronex.user.tapText
import com.talronex.utils.LoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val stand = UserTestServer()
    private val server get() = stand.server
    private val screens = Screens()

    // Signed out, with the stand-in's key kept as the launcher keeps it (a login screen opened
    // alone sends nothing it can read without it).
    @Before
    fun setUp() = stand.start(signIn = false)

    @After
    fun tearDown() {
        screens.closeAll()
        stand.stop()
    }

    /** The login screen, opened by the main screen's login banner, shown while no one is signed in. */
    private fun openLogin(main: MainActivity = screens.main()): LoginActivity {
        tap((main.findViewById<View>(R.id.loginTitle)!!.parent as View).findViewById(R.id.loginButton))
        val login = screens.next(LoginActivity::class.java)
        Launch.settle(200)
        return login
    }

    private fun LoginActivity.askCode(number: String) {
        findViewById<EditText>(R.id.phoneLayout)!!.setText(number)
        tap(findViewById(R.id.registerText))
        Launch.idleUntil { viewModel.type.value == LoginActivity.typeVerifyCode }
    }

    private fun LoginActivity.typeCode(code: String) = findViewById<VerifyView>(R.id.verifyView)!!.editText.setText(code)

    @Test
    fun noCodeIsSentBeforeThePrivacyPolicyIsAgreedTo() {
        val login = openLogin()
        login.findViewById<EditText>(R.id.phoneLayout)!!.setText("13800000001")
        tap(login.findViewById(R.id.registerText))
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
        assertTrue(login.findViewById<View>(R.id.verifyView)!!.isShown)

        // A code other than the one sent is refused.
        val code = codeSentTo(server, "13800000001")
        login.typeCode("%06d".format((code.toInt() + 1) % 1_000_000))
        // The refusal lands before the right code is typed: a login in flight drops the next one.
        Launch.idleUntil { server.requests.contains("POST /api/market/users/login") && !login.viewModel.loginInProgress }
        assertFalse(LoginManager.isLoggedIn())

        login.typeCode(code)
        Launch.idleUntil { LoginManager.isLoggedIn() }
        assertTrue(LoginManager.isLoggedIn())
        assertTrue(login.isFinishing)
    }

    /** A new number names its user once; signed out (settings) and in again it asks no name, and the me tab shows who is signed in. */
    @Test
    fun aNewUserNamedOnceSignsOutAndInAgainWithoutANameAndTheMeTabShowsWhoIsSignedIn() {
        val main = screens.main()
        val me = meTab(main)
        val login = openLogin(main)
        checkAgreement(login)
        login.askCode("13912345678")
        login.typeCode(codeSentTo(server, "13912345678"))
        Launch.idleUntil { login.viewModel.type.value == LoginActivity.typeUpdateInfo }
        assertFalse(LoginManager.isLoggedIn())

        login.findViewById<EditText>(R.id.nameEt)!!.setText("Nova")
        // The user's answers asked from here on (the me tab's, once signed in) come only after the
        // sign-out below, as on a slow network.
        val held = CountDownLatch(1)
        val before = server.requests.count { it == "GET $ME" }
        val asked = AtomicInteger(before)
        val answers = server.server.dispatcher
        server.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.requestUrl?.encodedPath == ME && asked.incrementAndGet() > before) held.await(10, TimeUnit.SECONDS)
                return answers.dispatch(request)
            }
        }
        tap((login.findViewById<View>(R.id.nameEt)!!.parent as android.view.ViewGroup).let { it.getChildAt(it.childCount - 1) })
        Launch.idleUntil { LoginManager.isLoggedIn() }
        assertEquals("Nova", UserSession.getUser()?.name)
        assertTrue(login.isFinishing)
        Launch.idleUntil { texts(me.requireView()).contains("Nova") }
        assertTrue(texts(me.requireView()).toString(), texts(me.requireView()).contains("Nova"))

        // Signed out in the settings (the me tab's gear): the me tab shows no one.
        openSettings(me)
        val settings = screens.next(SettingActivity::class.java)
        tap(settings.findViewById(R.id.logoutText))
        tapText(settings, settings.getString(R.string.common_confirm))
        assertFalse(LoginManager.isLoggedIn())
        settings.finish()
        held.countDown()
        Launch.idleUntil { server.requests.count { it == "GET $ME" } == asked.get() }
        Launch.settle(300)
        assertFalse(texts(me.requireView()).contains("Nova"))
        assertEquals(null, UserSession.getUser())

        // Signed in again with the number: no name asked, and the me tab shows the user.
        val again = openLogin(main)
        checkAgreement(again)
        again.askCode("13912345678")
        again.typeCode(codeSentTo(server, "13912345678"))
        Launch.idleUntil { LoginManager.isLoggedIn() }
        assertTrue(again.isFinishing)
        assertEquals("Nova", UserSession.getUser()?.name)
        Launch.idleUntil { texts(me.requireView()).contains("Nova") }
        assertTrue(texts(me.requireView()).toString(), texts(me.requireView()).contains("Nova"))
    }

    /** A new user picks its avatar while it names itself: the photo is uploaded and kept on its account, and shown. */
    @Test
    fun theAvatarANewUserPicksIsUploadedAndKeptOnItsAccount() {
        val login = openLogin()
        checkAgreement(login)
        login.askCode("13912345679")
        login.typeCode(codeSentTo(server, "13912345679"))
        Launch.idleUntil { login.viewModel.type.value == LoginActivity.typeUpdateInfo }

        tap(login.findViewById(R.id.avatarImage))
        val picked = shadowOf(login).nextStartedActivityForResult
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)) }
        shadowOf(login).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        fun avatar() = server.state.users.values.single { it.get("mobile")?.asString == "13912345679" }.get("avatar")?.takeUnless { it.isJsonNull }?.asString
        Launch.idleUntil { login.viewModel.avatarUriData.value != null }
        assertTrue(server.requests.toString(), avatar()?.contains("/files/") == true)
        assertEquals(Uri.fromFile(photo), login.viewModel.avatarUriData.value)
    }

    private companion object {
        const val ME = "/api/market/users/me"
    }

    private fun checkAgreement(login: LoginActivity) {
        val group = login.findViewById<View>(R.id.registerText)!!.parent as android.view.ViewGroup
        tap(group.getChildAt(group.childCount - 1) as CheckBox)
        Launch.settle(100)
        assertTrue(login.viewModel.agreeChecked.value == true)
    }
}
