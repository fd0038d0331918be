package com.talronex.feed

import com.talronex.start.tap
import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import api.ReviewApi
import com.talronex.R
import com.talronex.im.texts
import com.talronex.im.waitUntil
import com.talronex.net.ApiClient
import com.talronex.start.Launch
import com.talronex.ui.page.deck.DeckDetailActivity
import com.talronex.ui.page.deck.DeckDetailActivityCreator
import com.talronex.ui.page.dynamic.DynamicDetailsActivity
import com.talronex.ui.page.dynamic.TopicActivity
import com.talronex.ui.page.user.detail.UserDetailActivity
import com.talronex.ui.widget.tagedittext.TagStringUtil
import com.talronex.user.UserTestServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Tags in posts and comments open what they name: a topic its page, a user theirs, a deck its detail. */
// Real text layout (native graphics), so a touch lands on the tag the text draws there.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class TagsTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    /** Taps the tag that reads [label] in [view]'s text: a touch where the tag lies, which the text's link movement hands to the tag. */
    private fun tapTag(view: TextView, label: String) {
        check(view.isShown && view.width > 0 && view.height > 0) { "the text holding $label is not shown" }
        val text = view.text as Spanned
        val span = text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == label }
        val line = view.layout.getLineForOffset(text.getSpanStart(span))
        // The first point of the line that the text's layout places within the tag.
        val x = (0 until view.width).first { view.layout.getOffsetForHorizontal(line, it.toFloat()) in text.getSpanStart(span) until text.getSpanEnd(span) }
        val y = (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action,
                view.totalPaddingLeft + x - view.scrollX.toFloat(), view.totalPaddingTop + y - view.scrollY, 0))
        }
        Launch.settle(300)
    }

    private fun <A : Activity> opens(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
    }

    @Test
    fun aTopicTagInAPostOpensTheTopicsPosts() {
        stand.start(signIn = false)
        val main = Launch.mainScreen()
        Launch.idleUntil(15_000) { texts(main.window.decorView).contains("新人求教") }
        forgetLastClick()
        tap(rowShowing(main.window.decorView, "新人求教"))
        val post = Robolectric.buildActivity(DynamicDetailsActivity::class.java, shadowOf(main).nextStartedActivity).also { opened += it }.setup().visible().get()
        close(main)
        val content = post.findViewById<TextView>(R.id.iconTextView)
        waitUntil { content.text.contains("#新手提问") }

        tapTag(content, "#新手提问")
        val topic = opens(post, TopicActivity::class.java)
        assertEquals(3, topic.topicId)
        waitUntil { texts(topic.window.decorView).contains("新人求教") }
        assertTrue(texts(topic.window.decorView).contains("新人求教"))
    }

    @Test
    fun aUserTagAndADeckTagInADecksCommentOpenTheirPages() {
        stand.start(signIn = true)
        val text = "看看 " + TagStringUtil.buildUserTag(1002, "宝可梦训练家") + " 的 " +
            TagStringUtil.buildDeckTag("ygo", "cn", "deck-ygo-2", "闪刀姬")
        runBlocking {
            ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
                .postReview(null, null, "deck-ygo-1", null, "ygo", null, null, null, text).first()
        }
        val app = RuntimeEnvironment.getApplication()
        DeckDetailActivityCreator.create("deck-ygo-1", "ygo").start(app)
        val deck = Robolectric.buildActivity(DeckDetailActivity::class.java, shadowOf(app).nextStartedActivity).also { opened += it }.setup().visible().get()
        waitUntil { deck.viewModel.reviews.value?.isNotEmpty() == true }
        val comment = rowShowing(deck.listView, "@宝可梦训练家", whole = false).findViewById<TextView>(R.id.contentText)

        tapTag(comment, "@宝可梦训练家")
        assertEquals(1002, opens(deck, UserDetailActivity::class.java).uid)
        // The deck page may load its comments again meanwhile: the comment shows once they are in.
        Launch.idleUntil { runCatching { rowShowing(deck.listView, "@宝可梦训练家", whole = false) }.isSuccess }
        tapTag(rowShowing(deck.listView, "@宝可梦训练家", whole = false).findViewById(R.id.contentText), "闪刀姬")
        assertEquals("deck-ygo-2", opens(deck, DeckDetailActivity::class.java).deckUuid)
    }
}
