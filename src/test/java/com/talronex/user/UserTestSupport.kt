package com.talronex.user

import android.app.Activity
import com.talronex.R
import com.talronex.start.Launch
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.main.me.MeFragment
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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

/** Taps the view showing [text] on [activity]'s screen (the one shown, where a hidden view has the same text), or the button (a BottomButton's side) that holds it. */
fun tapText(activity: Activity, text: String, onParent: Boolean = false) {
    fun shown(root: View): View? {
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i))?.let { return it }
        return if (root is TextView && root.text.toString() == text && root.isShown) root else null
    }
    val view = checkNotNull(shown(activity.window.decorView) ?: viewWithText(activity.window.decorView, text)) { "nothing shows $text" }
    tap(if (onParent) view.parent as View else view)
}

/**
 * The screens a test opens as the app starts them, closed (newest first) by [closeAll] when it ends:
 * their bus observers outlive the test otherwise.
 */
class Screens {
    private val opened = mutableListOf<ActivityController<*>>()

    /** The main screen the launcher opens. */
    fun main(): MainActivity {
        val (_, intent) = Launch.fromLauncher()
        assertEquals(MainActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { opened += it }.setup().get()
    }

    /**
     * The screen the app started last, which must be a [type], created and resumed. The user taps
     * it later than the half second in which the app drops a second tap (forgotten here).
     */
    fun <T : Activity> next(type: Class<T>): T {
        val intent = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) { "no screen was started" }
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get().also { forgetLastClick() }
    }

    fun closeAll() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
}

/** The me tab, tapped in [main]'s tab bar: its page once shown. */
fun meTab(main: MainActivity): MeFragment {
    forgetLastClick()
    tap(main.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(4))
    Launch.idleUntil { main.supportFragmentManager.fragments.any { it is MeFragment && it.isResumed } }
    return main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().first()
}

/** The settings, opened by the me tab's gear. */
fun openSettings(me: MeFragment) {
    forgetLastClick()
    val end = me.appBar.end
    tap((0 until end.childCount).map { end.getChildAt(it) }.first { it.hasOnClickListeners() })
}

/** Taps the me tab of the main screen [main], then its row that shows [row] (such as 我的在售) once it is shown. */
fun tapMeRow(main: MainActivity, row: String, onParent: Boolean = false) {
    meTab(main)
    Launch.idleUntil { viewWithText(main.window.decorView, row)?.let { if (onParent) it.parent as View else it }?.isShown == true }
    tapText(main, row, onParent)
}

/** The row of a list on [page]'s screen (not on a pager's page beside it) that shows [text], or null while none does. */
fun shownRow(page: Activity, text: String): View? {
    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    var row = all(page.window.decorView).firstOrNull { it is TextView && it.text.toString() == text && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) } ?: return null
    while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
    return row
}

/** The me tab's [row] of [main] (我的订单 the buyer's orders, 我卖出的 the seller's), then the row of the order numbered [number]: its detail, started. */
fun tapOrderRow(main: MainActivity, row: String, number: String, open: (android.content.Intent) -> Activity) {
    tapMeRow(main, row)
    val orders = open(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity)
    Launch.idleUntil { shownRow(orders, number) != null }
    forgetLastClick()
    tap(checkNotNull(shownRow(orders, number)) { "my orders show no $number" })
}

/** Taps [button], then SR in the rarity panel it opens over [page], then 确定. */
fun pickSR(page: Activity, button: com.talronex.ui.widget.RarityFilterBtn) {
    tap(button)
    val content = page.findViewById<ViewGroup>(android.R.id.content)
    Launch.idleUntil { content.getChildAt(content.childCount - 1).let { it is com.talronex.ui.dialog.ConditionSideDialog && it.isShown && viewWithText(it, "SR") != null } }
    val panel = content.getChildAt(content.childCount - 1)
    tap(viewWithText(panel, "SR")!!)
    tap(viewWithText(panel, "确定")!!)
}
