package com.talronex.card

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import api.CommonApi
import com.talronex.im.signIn
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.ui.page.detail.CardDetailActivity
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.detail.ReplyListActivity
import com.talronex.ui.page.detail.ReviewListActivity
import com.talronex.ui.widget.RemarkEditView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The replies of a card's rating, opened from the rating's row: the rating from the stand-in at
 * the top, and a reply sent that the list then shows.
 */
@RunWith(RobolectricTestRunner::class)
class CardRepliesTest : CardScreenTest() {
    @Before
    fun setUp() {
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        server.start()
        runBlocking {
            AppSettings.savePk(ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first().pk)
            signIn(server, "13800000002")
        }
    }

    @Test
    fun theRatingHeadsItsRepliesAndAReplySentIsListed() {
        val app = RuntimeEnvironment.getApplication()
        CardDetailActivityCreator.create(5011, "ygo", "ocg").from("test").start(app)
        val detail = open(CardDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        await { detail.viewModel.cardDetail.value }
        detail.commentClicked.block(detail.window.decorView, 0)
        val reviews = open(ReviewListActivity::class.java, shadowOf(detail).nextStartedActivity)
        val rating = await { reviews.viewModel.reviews.value?.firstOrNull { it.content == "收藏必备，卡面很漂亮" } }

        val row = TextView(reviews)
        reviews.adapter.replyContentClickListener(rating.content, rating).block(row)
        val replies = open(ReplyListActivity::class.java, shadowOf(reviews).nextStartedActivity)
        assertEquals(rating.content, await { replies.viewModel.replyDetail.value }.content)

        replies.remarkView.editText.setText("同感")
        replies.remarkListener.onClick(replies.remarkView, RemarkEditView.OnClickType.SEND)
        assertEquals(listOf("同感"), await { replies.viewModel.replyList.value?.takeIf { it.isNotEmpty() } }.map { it.content })
    }
}
