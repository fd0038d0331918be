package com.talronex.user

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.talronex.feed.forgetLastClick
import com.talronex.im.signIn
import api.CommonApi
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** The stand-in server for one test, and signing in the way the login screen does. */
class UserTestServer {
    val server = StandInServer()

    fun start(signIn: Boolean) {
        forgetLastClick()
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        // The settings store outlives a test (guides shown, the server's key): each starts afresh.
        AppSettings.clearStore()
        server.start()
        runBlocking {
            AppSettings.savePk(ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first().pk)
        }
        if (signIn) signIn(server)
    }

    fun stop() = server.shutdown()
}

/** Every fragment under this manager, its children's too. */
fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
