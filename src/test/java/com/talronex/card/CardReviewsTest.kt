/*
 * Opens a card's ratings as a second account, likes one rating, then opens the ratings again and
 * checks that the server reports it liked.
 */
package com.talronex.card

import android.view.View
import com.talronex.R
import com.talronex.im.startSignedIn
import com.talronex.feed.rowShowing
import com.talronex.model.Constants
import api.CommonApi
import com.talronex.im.signIn
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.ui.page.detail.ReviewListActivity
import com.talronex.ui.page.detail.ReviewListActivityCreator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A card's ratings, opened as its page opens them: the stand-in's ratings, and a like
 * of one that reaches the stand-in (the next opening shows it liked).
 */
@RunWith(RobolectricTestRunner::class)
class CardReviewsTest : CardScreenTest() {
    @Before
    fun setUp() {
        // Clears the session that startSignedIn created and signs in as a different account before
        // any page opens.
        startSignedIn(server)
        com.talronex.mmkv.UserSession.clear()
        signIn(server, "13800000002")
    }

    /** The ratings as the card page opens them. */
    private fun openReviews(): ReviewListActivity = reviewsPage()

    @Test
    fun theRatingsShowTheStandInsAndALikeIsKept() {
        val reviews = openReviews()
        val row = await { runCatching { rowShowing(reviews.window.decorView, "卡牌小王") }.getOrNull() }
        val first = reviews.viewModel.reviews.value!!.single { it.content == "收藏必备，卡面很漂亮" }
        // isLike may be null; != true accepts both null and false.
        assertTrue(first.isLike != true)

        // Tapping timeText likes the rating; the test then waits for any logged path containing
        // "like".
        tapAt(row.findViewById(R.id.timeText))
        await { server.requests.takeIf { r -> r.any { it.contains("like") } } }

        val again = openReviews()
        // The rating is matched by reviewID across the two openings, not by its position.
        val liked = await { again.viewModel.reviews.value?.firstOrNull { it.reviewID == first.reviewID } }
        assertEquals(true, liked.isLike)
    }
}
