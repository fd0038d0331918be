package com.talronex.card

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
    fun setUp() {
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        server.start()
        runBlocking { AppSettings.savePk(ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first().pk) }
    }

    @Test
    fun theDetailsDeckTotalOpensTheDecksHoldingTheCardAndADeckOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        CardDetailActivityCreator.create(5011, "ygo", "ocg").from("test").start(app)
        val detail = open(CardDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        val shown = await { detail.viewModel.decks.value?.takeIf { it.isNotEmpty() } }
        // The last item carries only the total and opens the whole list.
        detail.positionListener.block(detail.window.decorView, shown.lastIndex)

        val list = open(CardDetailDeckListActivity::class.java, shadowOf(detail).nextStartedActivity)
        val decks = await { list.viewModel.decks.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("青眼混沌"), decks.map { it.name })

        list.itemClickHandler.block(list.window.decorView, 0)
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(DeckDetailActivity::class.java.name, opened.component!!.className)
    }
}
