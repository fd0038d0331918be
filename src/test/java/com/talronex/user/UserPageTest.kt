/*
 * Tests a user's page, reached in two ways. One test goes from the trend tab's post 朱紫新卡组分享,
 * through its author 宝可梦训练家, to that author's page. There it checks the posts tab, the three tab
 * titles and that tapping a post starts DynamicDetailsActivity. The other test opens the signed-in
 * user's own page from the me tab and waits for its post to show. Each screen is built from the
 * intent the app started; opened keeps the last screen so tearDown can destroy it before the
 * server stops.
 */
package com.talronex.user

import com.talronex.feed.close
import com.talronex.start.tap
import android.os.Looper
import android.view.View
import com.talronex.R
import com.talronex.im.texts
import com.talronex.ui.page.dynamic.DynamicDetailsActivity
import com.talronex.ui.page.user.detail.UserDetailActivity
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.start.Launch
import com.talronex.ui.page.user.detail.UserTrendFragment
import com.vector.view.scrollable.ListView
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
import java.time.Duration

/** A user's page, opened from a post's author on its title bar and from the me tab: the posts tab lists the user's posts. */
@RunWith(RobolectricTestRunner::class)
class UserPageTest {
    /**
     * A fresh server per test instance, started and signed in by setUp.
     */
    private val stand = UserTestServer()

    @Before
    fun setUp() = stand.start(signIn = true)

    /**
     * Only the user page is kept here, because the earlier screens are closed with close() while
     * the test runs.
     */
    private var opened: ActivityController<*>? = null

    @After
    fun tearDown() {
        opened?.pause()?.stop()?.destroy()
        stand.stop()
    }

    /**
     * Polls for up to 5000 ms of real time and returns without failing on timeout, so the
     * assertions that follow report the failure.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // Each turn advances the paused main looper by 20 ms of its clock and runs what falls
            // due; the real sleep lets work on other threads move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    @Test
    fun anotherUsersPageListsTheirPostsAndATapOpensThePost() {
        val app = RuntimeEnvironment.getApplication()
        // The author's name on the title bar of their post 朱紫新卡组分享, opened from the trend tab.
        val main = Launch.mainScreen()
        // The feed gets a longer limit than the default before the post's title has to be on
        // screen.
        Launch.idleUntil(15_000) { texts(main.window.decorView).contains("朱紫新卡组分享") }
        // Clears the app's record of the last tap, so this tap is not dropped as a repeat.
        forgetLastClick()
        tap(rowShowing(main.window.decorView, "朱紫新卡组分享"))
        close(main)
        // The post screen is built from the intent that tapping the row recorded.
        val post = Robolectric.buildActivity(DynamicDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { viewWithText(post.window.decorView, "宝可梦训练家")?.isShown == true }
        forgetLastClick()
        tap(viewWithText(post.window.decorView, "宝可梦训练家")!!)
        close(post)
        val page = Robolectric.buildActivity(UserDetailActivity::class.java, shadowOf(app).nextStartedActivity).also { opened = it }.setup().get()
        fun posts() = page.supportFragmentManager.all().filterIsInstance<UserTrendFragment>().firstOrNull()
        // The posts tab is found among all fragments, nested ones included; one adapter item means
        // the author's single post has loaded.
        waitUntil { posts()?.adapter?.itemCount == 1 }
        val tab = posts()!!
        assertEquals(listOf(2), tab.vm().dynamicList.value?.map { it.dynamicContentID })

        // The tab bar shows another user's three tabs, joined to the pages.
        val titles = listOf(R.string.common_trend, R.string.wish_title, R.string.deck).map(app::getString)
        // Empty texts are dropped, since the indicator also holds views with no text.
        assertEquals(titles, texts(page.findViewById(R.id.indicator)).filter { it.isNotEmpty() })

        val list = tab.requireView().findViewById<ListView>(R.id.listView).scrollable
        waitUntil { list.childCount > 0 }
        forgetLastClick()
        tap(list.getChildAt(0))
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(DynamicDetailsActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theSignedInUsersOwnPageShowsTheirPostUnderTheTabBar() {
        val app = RuntimeEnvironment.getApplication()
        // The me tab's 个人主页 row.
        val main = com.talronex.feed.mainScreenOnTab(4, "个人主页")
        // onParent taps the row that holds the text, not the text view itself.
        tapText(main, "个人主页", onParent = true)
        close(main)
        val page = Robolectric.buildActivity(UserDetailActivity::class.java, shadowOf(app).nextStartedActivity).also { opened = it }.setup().get()
        // Looked up again on each call, because the fragment's view may not exist yet when polling
        // starts.
        fun list() = page.supportFragmentManager.all().filterIsInstance<UserTrendFragment>().firstOrNull()?.view?.findViewById<ListView>(R.id.listView)
        waitUntil { list()?.let { texts(it).contains("开了一盒决斗者连结") } == true }
        // The list laid out its row once the post came in, without being asked.
        assertTrue(texts(list()!!).toString(), texts(list()!!).contains("开了一盒决斗者连结"))
    }
}
