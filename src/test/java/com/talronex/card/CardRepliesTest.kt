package com.talronex.card

import android.view.View
import com.talronex.R
import com.talronex.im.startSignedIn
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.model.Constants
import api.CommonApi
import com.talronex.im.signIn
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.ui.page.detail.ReplyListActivity
import com.talronex.ui.page.detail.ReviewListActivity
import com.talronex.ui.page.detail.ReviewListActivityCreator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The replies of a card's rating: a reply sent from the ratings shows under the rating and opens
 * its replies, the rating from the stand-in at the top, where a reply sent joins the list.
 */
@RunWith(RobolectricTestRunner::class)
class CardRepliesTest : CardScreenTest() {
    @Before
    fun setUp() {
        startSignedIn(server)
        com.talronex.mmkv.UserSession.clear()
        signIn(server, "13800000002")
    }

    @Test
    fun aReplyToARatingShowsUnderItAndOpensItsRepliesWhereAnotherIsSent() {
        // The ratings as the card page opens them; a tap on a rating replies to it.
        val reviews = reviewsPage()
        val row = await { runCatching { rowShowing(reviews.window.decorView, "卡牌小王") }.getOrNull() }
        tapAt(row.findViewById(R.id.contentText))
        await { reviews.inputBar.takeIf { it.isShown } }
        reviews.inputBar.editText.setText("同感")
        tapAt(reviews.inputBar.findViewById(R.id.titleText))

        // The reply shows under the rating and opens the rating's replies.
        val reply = await { runCatching { rowShowing(reviews.window.decorView, "同感", whole = false) }.getOrNull()?.findViewById<View>(R.id.iconText) }
        tapAt(reply)
        val replies = next(ReplyListActivity::class.java)
        assertEquals("收藏必备，卡面很漂亮", await { replies.viewModel.replyDetail.value }.content)
        // Its reply button opens the input bar.
        tapAt(await { replies.findViewById<View>(R.id.statusText).takeIf { it.isShown } })
        await { replies.remarkView.takeIf { it.isShown } }
        replies.remarkView.editText.setText("+1")
        tapAt(replies.remarkView.findViewById(R.id.titleText))
        assertEquals(listOf("同感", "+1"), await { replies.viewModel.replyList.value?.takeIf { it.size == 2 } }.map { it.content })
    }
}
