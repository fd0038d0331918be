package com.talronex.feed

import com.talronex.start.tap
import android.app.Activity
import android.widget.TextView
import api.ReviewApi
import com.talronex.R
import com.talronex.im.texts
import com.talronex.im.waitUntil
import com.talronex.net.ApiClient
import com.talronex.start.Launch
import com.talronex.ui.page.deck.DeckDetailActivity
import com.talronex.ui.page.dynamic.DynamicDetailsActivity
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

/** Tags in comments open what they name: a user their page, a deck its detail (a topic tag: TopicTest). */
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

    private fun <A : Activity> opens(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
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
        // 青眼白龙卡组 (deck-ygo-1), from the launcher through the deck plaza.
        val deck = com.talronex.card.deckFromLauncher(opened)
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
