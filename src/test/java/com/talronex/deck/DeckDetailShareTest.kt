/*
 * Opens deck-ygo-2's detail (黑魔术师) from the launcher, where shareIv must be visible, and taps the
 * icon. It checks only the Intent recorded for starting ShareActivity2: its deckUuid extra names
 * the deck and its type extra is Constants.SHARE_DECK. The share page itself is never built.
 */
package com.talronex.deck

import com.talronex.card.deckFromLauncher
import com.talronex.card.tapAt
import android.view.View
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.model.Constants
import com.talronex.server.StandInServer
import com.talronex.ui.ShareActivity2
import com.talronex.ui.page.deck.DeckDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The share icon of a public deck's detail. */
@RunWith(RobolectricTestRunner::class)
class DeckDetailShareTest {
    private val server = StandInServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() = startSignedIn(server)

    @After
    fun tearDown() {
        // Newest first; runCatching keeps teardown going past a controller that throws, so the
        // server still shuts down.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.shutdown()
    }

    @Test
    fun theShareIconOpensTheSharePageOfThatDeck() {
        val app = RuntimeEnvironment.getApplication()
        // deck-ygo-2, from the launcher through its plaza row.
        val page = deckFromLauncher(opened, "黑魔术师")
        assertEquals(View.VISIBLE, page.shareIv.visibility)

        tapAt(page.shareIv)
        // Takes the next intent the application shadow recorded; with none it is null, and the
        // class-name assertion then fails instead of throwing.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ShareActivity2::class.java.name, started?.component?.className)
        assertEquals("deck-ygo-2", started.getStringExtra("deckUuid"))
        assertEquals(Constants.SHARE_DECK, started.getStringExtra("type"))
    }
}
