package com.talronex.im

import com.talronex.feed.forgetLastClick
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.AuthApi
import api.CommonApi
import api.UserApi
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.server.areas.LoginArea
import com.talronex.utils.LoginManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stand-in server started for a test, and the user with [mobile] (1001 unless named) signed in on it. */
fun startSignedIn(server: StandInServer, mobile: String = "13800000001") {
    // The tap debounce's last time outlives a test, while the clock starts again with each.
    forgetLastClick()
    KvStore.initialize(RuntimeEnvironment.getApplication())
    UserSession.clear()
    // The settings store outlives a test (guides shown, the server's key): each starts afresh.
    AppSettings.clearStore()
    AppSettings.savePk(null)
    server.start()
    runBlocking {
        val config = ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first()
        AppSettings.savePk(config.pk)
    }
    signIn(server, mobile)
}

/** The code the stand-in sent to [mobile] by text message, read where its owner reads it. */
fun codeSentTo(server: StandInServer, mobile: String): String = server.areas.filterIsInstance<LoginArea>().single().codesSent.getValue(mobile)

/** Signs [mobile] in the way the login screen does: a code asked for it, then signing in with the code sent. */
fun signIn(server: StandInServer, mobile: String = "13800000001") {
    runBlocking {
        ApiClient.create(AuthApi::class.java, true, false, false, true, 60L, true).sendCode(mobile, "login", null).first()
        LoginManager.login(ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true).login(mobile, codeSentTo(server, mobile)).first())
    }
}

/** Runs the main looper until [done] holds (or ten seconds pass), the network answering meanwhile. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lets calls in flight land (half a second of main-looper turns), for checking that nothing happened. */
fun settle() {
    repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The texts shown in [view] and the views inside it, in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
