/*
 * Starts the test server, opens the launcher's main screen, and waits up to 15 s for the recommend
 * feed's posts. Two tests then switch to the Following page through the tab bar text. One signs in
 * an account that follows one user and checks that only that user's post is listed. The other,
 * signed in as 1001, taps a row's Follow button and checks that the server recorded the follow.
 * Each test closes its main screen itself, and tearDown only stops the server.
 */
package com.talronex.feed

import com.talronex.R
import com.talronex.card.shownText
import com.talronex.im.signIn
import com.talronex.im.texts
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.main.home.HomeFollowFragment
import com.talronex.user.UserTestServer
import com.talronex.user.all
import com.talronex.user.tapText
import com.vector.view.pager.ViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trend tab: from the launcher, its recommend page opens first and shows the stand-in's posts; its tab bar opens the follow page, which lists the followed user's posts. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val stand = UserTestServer()

    @After
    fun tearDown() = stand.stop()

    @Test
    fun trendTabShowsTheRecommendedPosts() {
        stand.start(signIn = false)
        val main = Launch.mainScreen()
        val root = main.window.decorView
        // The feed arrives asynchronously; the 15 000 ms budget covers the first load.
        Launch.idleUntil(15_000) { texts(root).contains("朱紫新卡组分享") }
        val shown = texts(root)
        assertTrue(shown.toString(), shown.contains("朱紫新卡组分享"))
        assertTrue(shown.toString(), shown.contains("开了一盒决斗者连结"))
        close(main)
    }

    @Test
    fun theTabBarOpensTheFollowPageWithTheFollowedUsersPosts() {
        stand.start(signIn = false)
        // 新手决斗者 follows 卡牌小王, whose post is 开了一盒决斗者连结.
        signIn(stand.server, "13800000003")
        val main = Launch.mainScreen()
        Launch.idleUntil(15_000) { texts(main.window.decorView).contains("朱紫新卡组分享") }
        tapText(main, "Following")
        // The tap leaves vpHome on item 0; the follow page is reached through the fragment manager
        // instead.
        assertEquals(0, main.findViewById<ViewPager>(R.id.vpHome).currentItem)
        // single() fails if the tap created no follow fragment or more than one.
        val follow = main.supportFragmentManager.all().filterIsInstance<HomeFollowFragment>().single()
        Launch.idleUntil(15_000) { texts(follow.requireView()).contains("开了一盒决斗者连结") }
        val shown = texts(follow.requireView())
        assertTrue(shown.toString(), shown.contains("开了一盒决斗者连结"))
        // The recommended posts are missing here, which shows the page is filtered to followed
        // users.
        assertFalse(shown.toString(), shown.contains("朱紫新卡组分享"))
        assertFalse(shown.toString(), shown.contains("新人求教"))
        close(main)
    }

    @Test
    fun aPostsFollowButtonOnTheFollowPageFollowsItsUser() {
        // 卡牌小王 (1001) follows no one, so the follow page lists every post, each with its follow button.
        stand.start(signIn = true)
        val main = Launch.mainScreen()
        Launch.idleUntil(15_000) { texts(main.window.decorView).contains("朱紫新卡组分享") }
        tapText(main, "Following")
        val follow = main.supportFragmentManager.all().filterIsInstance<HomeFollowFragment>().single()
        Launch.idleUntil(15_000) { texts(follow.requireView()).contains("朱紫新卡组分享") }
        // The post of 宝可梦训练家 (1002).
        tap(shownText(rowShowing(follow.requireView(), "朱紫新卡组分享"), "Follow"))
        // The follow is sent asynchronously, so this waits for the server state before the request
        // log is checked.
        Launch.idleUntil(10_000) { stand.server.state.follows(1001, 1002) }
        assertTrue(stand.server.requests.toString(), stand.server.requests.contains("POST /api/market/users/follow"))
        assertTrue(stand.server.state.follows(1001, 1002))
        close(main)
    }
}
