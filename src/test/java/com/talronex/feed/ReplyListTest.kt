package com.talronex.feed

import com.talronex.start.tap
import android.widget.TextView
import com.talronex.start.Launch
import com.talronex.ui.page.detail.ReplyListActivity
import com.talronex.ui.page.detail.ReplyListActivityCreator
import com.talronex.user.UserTestServer
import org.junit.After
import com.talronex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.talronex.im.texts

/** A comment's replies, opened as a comment row opens them: the comment itself heads the list, and a like on it counts. */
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

    @Test
    fun showsTheCommentItAnswers() {
        stand.start(signIn = false)
        val app = RuntimeEnvironment.getApplication()
        ReplyListActivityCreator.create(501).start(app)
        val intent = shadowOf(app).nextStartedActivity
        val page = Robolectric.buildActivity(ReplyListActivity::class.java, intent).also { opened += it }.setup().visible().get()
        val root = page.window.decorView
        Launch.idleUntil(10_000) { texts(root).contains("恭喜！是哪两张闪卡？") }
        assertTrue(texts(root).toString(), texts(root).contains("恭喜！是哪两张闪卡？"))
    }

    @Test
    fun aLikeOnTheCommentReachesTheServerAndItsCount() {
        stand.start(signIn = true)
        forgetLastClick()
        val app = RuntimeEnvironment.getApplication()
        ReplyListActivityCreator.create(501).start(app)
        val page = Robolectric.buildActivity(ReplyListActivity::class.java, shadowOf(app).nextStartedActivity).also { opened += it }.setup().visible().get()
        Launch.idleUntil(10_000) { texts(page.window.decorView).contains("恭喜！是哪两张闪卡？") }
        val like = page.rootView.findViewById<TextView>(R.id.subtitleText)
        val before = like.text.toString()
        tap(like)
        assertTrue(Launch.idleUntil(10_000) { stand.server.requests.any { it.endsWith("/reviews/like") } })
        Launch.idleUntil(2_000) { like.text.toString() != before }
        assertEquals("3 -> 4", "$before -> ${like.text}")
    }
}
