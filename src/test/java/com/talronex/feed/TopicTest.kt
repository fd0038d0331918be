package com.talronex.feed

import com.talronex.start.tap
import android.widget.TextView
import com.talronex.R
import com.talronex.start.Launch
import com.talronex.ui.page.dynamic.TopicActivity
import com.talronex.user.UserTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.talronex.im.texts

/** A topic's page, as a topic tag in a post opens it: its name, counts and the posts that name it, from the stand-in; a like from its list. */
// Real text layout (native graphics), so a touch lands on the tag the text draws there.
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class TopicTest {
    private val stand = UserTestServer()

    private val shown = mutableListOf<android.app.Activity>()
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun tearDown() {
        close(*shown.toTypedArray())
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    /** The topic #新手提问, as its tag in the post 新人求教 (opened from the launcher's trend tab) opens it. */
    private fun open(): TopicActivity {
        val post = postFromLauncher("新人求教", opened)
        val content = post.findViewById<TextView>(R.id.iconTextView)
        Launch.idleUntil { content.text.contains("#新手提问") }
        tapTag(content, "#新手提问")
        val intent = shadowOf(post).nextStartedActivity
        return Robolectric.buildActivity(TopicActivity::class.java, intent).setup().visible().get().also { shown += it }
    }

    @Test
    fun showsTheTopicAndItsPosts() {
        stand.start(signIn = false)
        val page = open()
        assertEquals(3, page.topicId)
        val root = page.window.decorView
        Launch.idleUntil(10_000) { texts(root).contains("新人求教") && page.findViewById<TextView>(R.id.tvTopic).text == "# 新手提问" }
        assertEquals("# 新手提问", page.findViewById<TextView>(R.id.tvTopic).text.toString())
        assertEquals("1篇内容", page.findViewById<TextView>(R.id.tvContentNum).text.toString())
        assertTrue(texts(root).toString(), texts(root).contains("新人求教"))
    }

    @Test
    fun aLikeFromTheListReachesTheServerAndTheCount() {
        stand.start(signIn = true)
        val page = open()
        Launch.idleUntil(10_000) { page.findViewById<TextView>(R.id.likeCountText) != null }
        val count = page.findViewById<TextView>(R.id.likeCountText)
        assertEquals("2", count.text.toString())
        tap(count)
        assertTrue(Launch.idleUntil(10_000) { "1001:3" in stand.server.state.likes })
        Launch.idleUntil(2_000) { page.findViewById<TextView>(R.id.likeCountText).text.toString() == "3" }
        assertEquals("3", page.findViewById<TextView>(R.id.likeCountText).text.toString())
    }
}
