package com.talronex.feed

import com.talronex.start.tap
import android.widget.TextView
import com.talronex.start.Launch
import com.talronex.ui.page.detail.ReplyListActivity
import api.ReviewApi
import com.talronex.net.ApiClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.talronex.user.UserTestServer
import org.junit.After
import com.talronex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.talronex.im.texts

/** A comment's replies, opened as a reply under the comment opens them: the comment itself heads the list, and a like on it counts. */
@RunWith(RobolectricTestRunner::class)
class ReplyListTest {
    private val stand = UserTestServer()

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** The pages a test opened are closed after it, so that none stays on the app's bus. */
    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
        stand.stop()
    }

    /** Comment 501 on post 1, given a reply, then opened as the reply under it on the post's page (from the launcher) opens it. */
    private fun open(): ReplyListActivity {
        stand.start(signIn = true)
        runBlocking { ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true).addReply(501, "同问", null, null).first() }
        val post = postFromLauncher("开了一盒决斗者连结", opened)
        Launch.idleUntil { runCatching { rowShowing(post.listView, "同问", whole = false) }.isSuccess }
        tap(rowShowing(post.listView, "同问", whole = false).findViewById(R.id.iconText))
        val intent = shadowOf(post).nextStartedActivity
        return Robolectric.buildActivity(ReplyListActivity::class.java, intent).also { opened += it }.setup().visible().get()
    }

    @Test
    fun showsTheCommentItAnswers() {
        val page = open()
        val root = page.window.decorView
        Launch.idleUntil(10_000) { texts(root).contains("恭喜！是哪两张闪卡？") }
        assertTrue(texts(root).toString(), texts(root).contains("恭喜！是哪两张闪卡？"))
    }

    @Test
    fun aLikeOnTheCommentReachesTheServerAndItsCount() {
        val page = open()
        Launch.idleUntil(10_000) { texts(page.window.decorView).contains("恭喜！是哪两张闪卡？") }
        val like = page.rootView.findViewById<TextView>(R.id.subtitleText)
        val before = like.text.toString()
        tap(like)
        assertTrue(Launch.idleUntil(10_000) { stand.server.requests.any { it.endsWith("/reviews/like") } })
        Launch.idleUntil(2_000) { like.text.toString() != before }
        assertEquals("3 -> 4", "$before -> ${like.text}")
    }
}
