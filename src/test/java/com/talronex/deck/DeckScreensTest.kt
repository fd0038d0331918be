package com.talronex.deck

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talronex.R
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.server.StandInServer
import com.talronex.ui.page.deck.DeckPlazaActivity
import com.talronex.ui.page.deck.DeckPlazaActivityCreator
import com.vector.view.scrollable.ListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The deck screens opened the way the program opens them (their Creators), on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeckScreensTest {
    private val server = StandInServer()

    @Before
    fun setUp() = startSignedIn(server)

    @After
    fun tearDown() = server.shutdown()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The plaza as the explore tab opens it, with the game picked in its bar. */
    private fun openPlaza(): DeckPlazaActivity {
        val app = RuntimeEnvironment.getApplication()
        DeckPlazaActivityCreator.create().from("探索tab").start(app)
        val plaza = Robolectric.buildActivity(DeckPlazaActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { ShopRepository.filteredGames.isNotEmpty() }
        plaza.gameBarView.choose(ShopRepository.filteredGames.first { it.gameKey == "ygo" })
        waitUntil { !plaza.viewModel.decks.value.isNullOrEmpty() }
        return plaza
    }

    @Test
    fun thePlazaListsThePublicDecksOfTheGamePicked() {
        val plaza = openPlaza()
        val list = plaza.findViewById<ListView>(R.id.listView)
        assertEquals(listOf("deck-ygo-1", "deck-ygo-2"), plaza.viewModel.decks.value!!.map { it.uuid })
        // The first row shows the deck's name, its author and its counts.
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("青眼白龙卡组", "卡牌小王", "320")))
    }
}
