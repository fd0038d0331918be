package com.talronex.feed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talronex.R
import com.talronex.start.Launch
import com.talronex.user.UserTestServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trend tab: from the launcher, its recommend page opens first and shows the stand-in's posts. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val stand = UserTestServer()

    @After
    fun tearDown() = stand.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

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
}
