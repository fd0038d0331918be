package com.talronex.user

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import com.talronex.start.tap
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

/** The first view under [root] that shows [text], the innermost first. */
fun viewWithText(root: View, text: String): View? {
    if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
    return if (root is TextView && root.text.toString() == text) root else null
}

/** Taps the view showing [text] on [activity]'s screen, or the button (a BottomButton's side) that holds it. */
fun tapText(activity: Activity, text: String, onParent: Boolean = false) {
    val view = checkNotNull(viewWithText(activity.window.decorView, text)) { "nothing shows $text" }
    tap(if (onParent) view.parent as View else view)
}

/** Taps the me tab of the main screen [main], then its row that shows [row] (such as 我的在售) once it is shown. */
fun tapMeRow(main: Activity, row: String, onParent: Boolean = false) {
    tap((main.findViewById<View>(com.talronex.R.id.bottomTab) as ViewGroup).getChildAt(4))
    com.talronex.start.Launch.idleUntil { viewWithText(main.window.decorView, row)?.let { if (onParent) it.parent as View else it }?.isShown == true }
    tapText(main, row, onParent)
}
