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
import com.talronex.ui.page.detail.ReviewListActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * A card's ratings, opened from a hot comment of its detail: the stand-in's ratings, and a like
 * of one that reaches the stand-in (the next opening shows it liked).
 */
@RunWith(RobolectricTestRunner::class)
class CardReviewsTest : CardScreenTest() {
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

    private fun openReviews(): ReviewListActivity {
        val app = RuntimeEnvironment.getApplication()
        CardDetailActivityCreator.create(5011, "ygo", "ocg").from("test").start(app)
        val detail = open(CardDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        await { detail.viewModel.cardDetail.value }
        detail.commentClicked.block(detail.window.decorView, 0)
        return open(ReviewListActivity::class.java, shadowOf(detail).nextStartedActivity)
    }

    @Test
    fun theRatingsShowTheStandInsAndALikeIsKept() {
        val reviews = openReviews()
        val first = await { reviews.viewModel.reviews.value?.firstOrNull { it.content == "收藏必备，卡面很漂亮" } }
        assertTrue(first.isLike != true)

        val like = TextView(reviews)
        reviews.adapter.likeClickListener(like, TextView(reviews), first).block(like)
        await { server.requests.takeIf { r -> r.any { it.contains("like") } } }

        val again = openReviews()
        val liked = await { again.viewModel.reviews.value?.firstOrNull { it.reviewID == first.reviewID } }
        assertEquals(true, liked.isLike)
    }
}
