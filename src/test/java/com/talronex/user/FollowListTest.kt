/*
 * Follows user 1002 through FollowApi as the signed-in user, then opens RelationshipActivity from
 * the me tab's 关注 entry. It finds that user's row by name and taps its follow text, then checks
 * that the server's state no longer has 1001 following 1002. Screens built here are kept in shown
 * and closed in tearDown before the server stops.
 */
package com.talronex.user

import com.talronex.feed.close
import com.talronex.start.tap
import android.os.Looper
import api.FollowApi
import com.talronex.databinding.ItemFollowBinding
import com.talronex.net.ApiClient
import com.talronex.ui.page.user.RelationshipActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** My follows, opened from the me tab's 关注: the users followed, and unfollowing from a row. */
@RunWith(RobolectricTestRunner::class)
class FollowListTest {
    private val stand = UserTestServer()

    @Before
    fun setUp() = stand.start(signIn = true)

    private val shown = mutableListOf<android.app.Activity>()

    @After
    fun tearDown() {
        close(*shown.toTypedArray())
        stand.stop()
    }

    /**
     * Idles the main looper in 20 ms steps until [done] holds or 5 seconds pass; it returns either
     * way, so the checks after each call decide whether the test passes.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    @Test
    fun theFollowedUserIsListedAndTheRowsButtonUnfollows() {
        // The follow is made through the API before any screen opens, so the list loads with it.
        runBlocking { ApiClient.create(FollowApi::class.java, true, false, false, true, 60L, true).follow(1002).first() }

        val app = RuntimeEnvironment.getApplication()
        // The me tab's 关注 count.
        val main = com.talronex.feed.mainScreenOnTab(4, "关注")
        tapText(main, "关注", onParent = true)
        // The main screen is closed once its tap has queued the follow list's intent, which is
        // read next.
        close(main)
        val screen = Robolectric.buildActivity(RelationshipActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().also { shown += it }
        waitUntil { viewWithText(screen.window.decorView, "宝可梦训练家")?.isShown == true }
        // The row's data binding gives direct access to its name view and follow view.
        val row = androidx.databinding.DataBindingUtil.getBinding<ItemFollowBinding>(com.talronex.feed.rowShowing(screen.window.decorView, "宝可梦训练家"))!!
        assertEquals("宝可梦训练家", row.nameText.text.toString())

        com.talronex.feed.forgetLastClick()
        tap(row.followText)
        // Waits on the server's own record rather than on the row, since the record is what is
        // asserted.
        waitUntil { !stand.server.state.follows(1001, 1002) }
        assertFalse(stand.server.state.follows(1001, 1002))
    }
}
