package com.talronex.card

import com.talronex.R
import com.talronex.im.startSignedIn
import android.app.Activity
import android.content.Intent
import android.os.Looper
import api.CommonApi
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.ui.page.deck.DeckDetailActivity
import com.talronex.ui.page.detail.CardDetailActivity
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.detail.CardDetailDeckListActivity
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
 * The decks that use a card: the detail's last deck item opens the whole list, which shows the
 * stand-in's decks holding the card; a deck opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class CardDecksTest : CardScreenTest() {
    @Before
    fun setUp() = startSignedIn(server)

    @Test
    fun theDetailsDeckTotalOpensTheDecksHoldingTheCardAndADeckOpensItsDetail() {
        val detail = cardPage()
        val shown = await { detail.viewModel.decks.value?.takeIf { it.isNotEmpty() } }
        // The decks tab; its last item carries only the total and opens the whole list.
        tapShown(detail.window.decorView, detail.getString(R.string.common_deck_correlation))
        val decks = await { viewsIn(detail.findViewById(R.id.includeDeck)).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().firstOrNull { it.isShown } }
        // Swiped along to it, as a user would.
        decks.scrollToPosition(shown.lastIndex)
        await { decks.layoutManager?.findViewByPosition(shown.lastIndex) }
        tapAt(decks.layoutManager!!.findViewByPosition(shown.lastIndex)!!)

        val list = next(CardDetailDeckListActivity::class.java)
        val all = await { list.viewModel.decks.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("青眼混沌"), all.map { it.name })

        val rows = list.findViewById<com.vector.view.scrollable.ListView>(R.id.listView).scrollable
        tapAt(await { rows.getChildAt(0) })
        next(DeckDetailActivity::class.java)
    }
}
