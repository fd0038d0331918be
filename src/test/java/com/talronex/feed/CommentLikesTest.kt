package com.talronex.feed

import com.talronex.start.tap
import android.view.View
import api.ReviewApi
import com.talronex.R
import com.talronex.im.texts
import com.talronex.im.waitUntil
import com.talronex.net.ApiClient
import com.talronex.user.UserTestServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** A comment's like and dislike, each taken back: under a post and under a deck, the server hears each as what it is. */
@RunWith(RobolectricTestRunner::class)
class CommentLikesTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    /** The review calls the server heard, in order. */
    private fun heard() = stand.server.requests.filter { it.startsWith("POST /api/market/reviews/") }.map { it.substringAfterLast('/') }

    /** Taps the like, then again, then the dislike, then again, on the comment row showing [text] in [list]. */
    private fun likeAndDislikeTakenBack(list: View, text: String) {
        val row = rowShowing(list, text)
        for (id in listOf(R.id.timeText, R.id.timeText, R.id.replyText, R.id.replyText)) {
            val before = heard().size
            forgetLastClick()
            tap(row.findViewById<View>(id))
            waitUntil { heard().size > before }
        }
    }

    @Test
    fun likesAndDislikesTakenBackAreSentAsSuch() {
        stand.start(signIn = true)
        val post = postFromLauncher("开了一盒决斗者连结", opened)
        val comments = post.findViewById<View>(R.id.listView)
        waitUntil { post.viewModel.reviews.value?.any { it.content == "恭喜！是哪两张闪卡？" } == true }
        likeAndDislikeTakenBack(comments, "恭喜！是哪两张闪卡？")
        assertEquals(listOf("like", "unlike", "dislike", "cancel-dislike"), heard())

        runBlocking {
            ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
                .postReview(null, null, "deck-ygo-1", null, "ygo", null, null, null, "这套很稳").first()
        }
        // 青眼白龙卡组 (deck-ygo-1), from the launcher through the deck plaza.
        val deck = com.talronex.card.deckFromLauncher(opened)
        waitUntil { deck.viewModel.reviews.value?.any { it.content == "这套很稳" } == true }
        val sent = heard().size
        likeAndDislikeTakenBack(deck.listView, "这套很稳")
        assertEquals(listOf("like", "unlike", "dislike", "cancel-dislike"), heard().drop(sent))
    }
}
