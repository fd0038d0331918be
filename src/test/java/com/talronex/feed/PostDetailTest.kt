package com.talronex.feed

import com.talronex.start.tap
import android.widget.TextView
import com.talronex.R
import com.talronex.start.Launch
import com.talronex.user.UserTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.talronex.im.signIn
import com.talronex.im.texts
import com.talronex.im.settle
import com.talronex.ui.widget.dynamicbanner.DynamicBannerView
import com.talronex.card.tapShown

/** A post's page, opened as a feed row opens it: its text, its first comment, and a like sent to the server. */
@RunWith(RobolectricTestRunner::class)
class PostDetailTest {
    private val stand = UserTestServer()

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** The pages a test opened are closed after it, so that none stays on the app's bus. */
    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
        stand.stop()
    }

    /** The post titled [title], as its row on the trend tab opens it. */
    private fun open(title: String) = postFromLauncher(title, opened)

    @Test
    fun showsThePostAndItsComments() {
        stand.start(signIn = false)
        val page = open("开了一盒决斗者连结")
        val root = page.window.decorView
        Launch.idleUntil(10_000) { texts(root).contains("恭喜！是哪两张闪卡？") }
        val shown = texts(root)
        assertTrue(shown.toString(), shown.contains("开了一盒决斗者连结"))
        assertTrue(shown.toString(), shown.contains("出了两张闪卡，太幸运了！"))
    }

    @Test
    fun likeReachesTheServerAndTheCount() {
        stand.start(signIn = true)
        val page = open("开了一盒决斗者连结")
        val count = page.findViewById<TextView>(R.id.countView)
        Launch.idleUntil(10_000) { texts(page.window.decorView).contains("开了一盒决斗者连结") }
        val before = count.text.toString()
        tap(count)
        assertTrue(Launch.idleUntil(10_000) { "1001:1" in stand.server.state.likes })
        Launch.idleUntil(2_000) { count.text.toString() != before }
        assertTrue("$before -> ${count.text}", count.text.toString() != before)
    }

    /** A post's images replaced while its banner is on a later page: the banner starts over and counts the new images. */
    @Test
    fun newImagesOnALaterPageCountTheNewImages() {
        stand.start(signIn = false)
        val page = open("开了一盒决斗者连结")
        Launch.idleUntil(10_000) { texts(page.window.decorView).contains("开了一盒决斗者连结") }
        val banner = page.findViewById<DynamicBannerView>(R.id.bannerView)
        banner.setData(listOf("a.png", "b.png", "c.png"), 750, 400)
        settle()
        banner.mViewPager.currentItem = 1
        settle()
        assertTrue(texts(banner).toString(), texts(banner).contains("2/3"))
        banner.setData(listOf("d.png", "e.png"), 750, 400)
        settle()
        assertEquals(listOf("1/2"), texts(banner).filter { '/' in it })
    }

    @Test
    fun theFollowButtonShowsThePostsAuthorFollowedByTheViewer() {
        stand.start(signIn = false)
        // 新手决斗者 (1003) follows 卡牌小王 (1001), whose post this is.
        signIn(stand.server, "13800000003")
        val page = open("开了一盒决斗者连结")
        assertTrue(Launch.idleUntil(10_000) { page.viewModel.followed.value == true })
        assertTrue(Launch.idleUntil(5_000) { texts(page.followView!!).contains("Following") })
    }

    @Test
    fun theFollowButtonFollowsThePostsAuthorAtTheServer() {
        stand.start(signIn = true)
        // The post of 宝可梦训练家 (1002), whom 卡牌小王 (1001), signed in, does not follow.
        val page = open("朱紫新卡组分享")
        Launch.idleUntil(10_000) { page.followView?.isShown == true }
        tapShown(page.followView!!, "Follow")
        Launch.idleUntil(10_000) { stand.server.state.follows(1001, 1002) }
        assertTrue(stand.server.requests.toString(), stand.server.state.follows(1001, 1002))
        assertTrue(Launch.idleUntil(10_000) { texts(page.followView!!).contains("Following") })
    }
}
