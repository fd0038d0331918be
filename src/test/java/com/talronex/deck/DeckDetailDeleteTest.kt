/*
 * Opens deck-ygo-1's detail (青眼白龙卡组) through deckFromLauncher and deletes it from the more menu.
 * The test checks three outcomes: the DELETE request reached the server, the page finishes, and a
 * listener received a "delete_deck_success" event on AppBus carrying that Deck. The listener is
 * bound to a bare ComponentActivity kept in `opened`, so it is torn down with the other screens.
 */
package com.talronex.deck

import com.talronex.card.deckFromLauncher
import com.talronex.card.tapAt
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.model.Deck
import com.talronex.server.StandInServer
import com.talronex.ui.page.deck.DeckDetailActivity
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
import org.robolectric.android.controller.ActivityController

/** Deleting one's own deck from its detail. */
@RunWith(RobolectricTestRunner::class)
class DeckDetailDeleteTest {
    private val server = StandInServer()
    /**
     * Holds every controller the test builds, including those passed through deckFromLauncher, so
     * that tearDown can end them.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() = startSignedIn(server)

    @After
    fun tearDown() {
        // Screens are ended newest first, each paused, stopped and then destroyed, before the
        // server shuts down.
        opened.reversed().forEach { it.pause().stop().destroy() }
        server.shutdown()
    }

    @Test
    fun theMoreMenusDeleteRemovesTheDeckAndTellsTheDeckLists() {
        // A deck list listening as "my decks" does.
        val list = Robolectric.buildActivity(ComponentActivity::class.java).also { opened += it }.setup().get()
        val deleted = mutableListOf<Any?>()
        // The observer is tied to that activity's lifecycle; every event payload is gathered into
        // `deleted` for the final check.
        AppBus.bind(list).observe("delete_deck_success") { deleted += it }

        val app = RuntimeEnvironment.getApplication()
        val page = deckFromLauncher(opened, "青眼白龙卡组")

        tapAt(page.moreIv)
        val menu = shadowOf(app).latestPopupWindow!!
        val item = menu.contentView.findViewById<TextView>(R.id.tvTitle)
        assertEquals(app.getString(R.string.common_delete), item.text.toString())
        // The row may be shown before it has a listener, and a tap then would do nothing, so the
        // test waits for one.
        waitUntil { item.hasOnClickListeners() }
        tapAt(item)
        waitUntil { page.isFinishing }
        assertTrue(server.requests.contains("DELETE /api/market/decks/deck-ygo-1"))
        assertTrue(page.isFinishing)
        assertEquals(listOf("deck-ygo-1"), deleted.map { (it as Deck).uuid })
    }
}
