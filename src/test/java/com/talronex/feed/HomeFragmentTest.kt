package com.talronex.feed

import android.view.View
import android.view.ViewGroup
import com.talronex.R
import com.talronex.start.Launch
import com.talronex.user.UserTestServer
import org.junit.After
import com.talronex.ui.page.main.home.HomeFollowFragment
import com.vector.view.pager.ViewPager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.talronex.im.texts

/** The trend tab: from the launcher, its recommend page opens first and shows the stand-in's posts; its follow page opens and shows the followed user's post. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val stand = UserTestServer()

    @After
    fun tearDown() = stand.stop()

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun trendTabShowsTheRecommendedPosts() {
        stand.start(signIn = false)
        val main = Launch.mainScreen()
        val root = main.window.decorView
        Launch.idleUntil(15_000) { texts(root).contains("朱紫新卡组分享") }
        val shown = texts(root)
        assertTrue(shown.toString(), shown.contains("朱紫新卡组分享"))
        assertTrue(shown.toString(), shown.contains("开了一盒决斗者连结"))
    }

    @Test
    fun followTabShowsTheFollowedUsersPosts() {
        stand.start(signIn = true)
        val main = Launch.mainScreen()
        val home = all(main.window.decorView).filterIsInstance<ViewPager>().first { it.adapter?.count == 3 }
        home.currentItem = 0
        var follow: HomeFollowFragment? = null
        Launch.idleUntil(15_000) {
            follow = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeFollowFragment>().firstOrNull()
            follow?.viewModel?.dynamicDetails?.value?.any { it.title == "新人求教" } == true
        }
        // The followed user's post is there (the page asks its posts by Constants.DYNAMIC_SORTING[1]).
        assertTrue(follow!!.viewModel.dynamicDetails.value!!.map { it.title }.contains("新人求教"))
    }
}
