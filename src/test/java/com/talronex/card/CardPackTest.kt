package com.talronex.card

import com.talronex.R
import com.talronex.im.startSignedIn
import android.view.View
import android.app.Activity
import android.content.Intent
import android.os.Looper
import api.CommonApi
import com.talronex.im.signIn
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.server.StandInServer
import com.talronex.ui.page.detail.CardDetailActivity
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.detail.CardPackDetailActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * A card's pack, opened from the card's detail: the stand-in's pack and its cards, and a like that
 * reaches the stand-in (the next opening shows it).
 */
@RunWith(RobolectricTestRunner::class)
class CardPackTest : CardScreenTest() {
    override val waitMs = 10000L

    @Before
    fun setUp() = startSignedIn(server)

    /** The card's pack, as the pack row of the card's page opens it. */
    private fun openPack(): CardPackDetailActivity {
        val detail = cardPage()
        tapAt(detail.findViewById(R.id.infoLayout))
        return next(CardPackDetailActivity::class.java)
    }

    @Test
    fun thePackShowsItsCardsAndKeepsTheViewersLike() {
        val pack = openPack()
        val shown = await { pack.viewModel.packDetail.value }
        assertFalse(shown.isLike)
        val cards = await { pack.viewModel.cards.value?.takeIf { it.isNotEmpty() } }
        assertTrue(cards.any { it.versionId == 5011 })
        // Its cards' rows show on the page, and one opens its card.
        val rows = pack.findViewById<com.vector.view.scrollable.ListView>(R.id.listView).scrollable
        val first = await { rows.getChildAt(0) }
        tapAt(first)
        assertEquals(CardDetailActivity::class.java.name, shadowOf(pack).nextStartedActivity?.component?.className)

        // The pack's like button.
        tapAt(pack.findViewById(R.id.rarityText))
        assertEquals(1, shown.likeCount)
        await { server.requests.takeIf { r -> r.any { it.endsWith("packs/like") } } }
        val second = openPack()
        val again = await { second.viewModel.packDetail.value }
        assertTrue(again.isLike)
    }
}
