package com.talronex.im

import com.talronex.start.tap
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.talronex.server.StandInServer
import com.talronex.start.Launch
import com.talronex.ui.page.im.ImConversationFragment
import com.talronex.ui.page.im.InteractMessageActivity
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.utils.LoginManager
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The chat tab: its interaction row fed by the server, and the IM's state. */
@RunWith(RobolectricTestRunner::class)
class ImConversationFragmentTest {
    private val server = StandInServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = startSignedIn(server)

    /** The screens opened, closed after the test so that none hears a later sign-in. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // Reversed, so the screen opened last is destroyed first, and all before the server goes
        // away.
        opened.asReversed().forEach { it.pause().stop().destroy() }
        server.shutdown()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The main screen from the launcher, its chat tab tapped. */
    private fun chatTab(): ActivityController<MainActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java, Launch.fromLauncher().second).also { opened += it }.setup()
        // Child index 3 of the bottom tab layout is the chat tab.
        tap(main.get().findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(3))
        // The fragment can attach a few looper turns later, so the test waits for it to resume.
        waitUntil { page(main.get()) != null }
        return main
    }

    /**
     * Only a resumed fragment counts, so a page left behind by another tab is ignored; the result
     * is null until one resumes.
     */
    private fun page(main: Activity): ImConversationFragment? =
        (main as MainActivity).supportFragmentManager.fragments.filterIsInstance<ImConversationFragment>().firstOrNull { it.isResumed }

    private fun list(main: Activity): RecyclerView =
        views(page(main)!!.requireView()).filterIsInstance<RecyclerView>().single()

    @Test
    fun theInteractionRowShowsTheNewestNewOneAndTheCountUntilAllAreReadOnTheRowsPage() {
        val main = chatTab()
        val adapter = list(main.get()).adapter as ConversationListAdapter
        // unread stays null until the server's answer has been applied.
        waitUntil { adapter.unread != null }
        // The two comments on 卡牌小王's post are new; the newest is 新手决斗者's.
        assertEquals("2", adapter.unread)
        assertEquals("新手决斗者评论了你", adapter.last)
        // Position 0 is the interaction row.
        tap(list(main.get()).findViewHolderForAdapterPosition(0)!!.itemView)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(InteractMessageActivity::class.java.name, started.component!!.className)
        // Paused while the interactions screen is up and resumed after, as when one screen covers
        // another; the row is checked only after that resume.
        main.pause()
        val interactions = Robolectric.buildActivity(InteractMessageActivity::class.java, started).also { opened += it }.setup()
        val readAll = app.getString(R.string.interact_read_all)
        tap(views(interactions.get().window.decorView).filterIsInstance<TextView>().first { it.text == readAll })
        // A total of "0" shows that the read-all call came back before the screen is left.
        waitUntil { interactions.get().viewModel.newCount.value?.totalUnreadCount == "0" }
        interactions.pause()
        main.resume()
        // A null unread means no count is shown once everything is read.
        waitUntil { adapter.unread == null }
        assertEquals(app.getString(R.string.no_new_msg), adapter.last)
    }

    @Test
    fun aChatThatCantConnectShowsTheConnectionErrorBar() {
        val view = page(chatTab().get())!!.requireView()
        // Signed out, the banner's reconnect has no user to sign in to the IM.
        LoginManager.logout()
        LoginManager.reconnect()
        val bar = view.findViewById<View>(R.id.errNoticeRoot)
        waitUntil { bar.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(app.getString(R.string.err_im_connect_fail), view.findViewById<TextView>(R.id.noticeContentTv).text.toString())
        // The permission part of the same bar stays hidden; only the connection message shows.
        assertTrue(view.findViewById<View>(R.id.noticePermissionView).visibility != View.VISIBLE)
    }
}
