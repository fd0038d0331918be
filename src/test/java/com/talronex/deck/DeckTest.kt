package com.talronex.deck

import com.talronex.start.tap
import android.view.View
import com.talronex.R
import com.talronex.card.CardScreenTest
import com.talronex.im.startSignedIn
import com.talronex.ui.page.deck.DeckDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A deck's like on its detail, kept by the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeckTest : CardScreenTest() {
    @Before
    fun setUp() = startSignedIn(server)

    /** deck-ygo-2's page, from the launcher through its plaza row. */
    private fun detail(): DeckDetailActivity = deckPage("黑魔术师")

    @Test
    fun likeOnTheDetailIsKeptByTheServer() {
        val page = detail()
        // The like shown is set by the deck, then by its status (the viewer's marks, read again after the deck).
        fun statusAsked() = server.requests.count { it == "GET /api/market/decks/deck-ygo-2" } >= 2
        val askedBefore = statusAsked()
        var likeSets = 0
        page.viewModel.likeState.observeForever { likeSets++ }
        val before = await { page.viewModel.deck.value }
        assertFalse(before.isLike)
        // The status (its answer, not only its asking: a late one would undo the like) and the comments have come.
        await { Unit.takeIf { statusAsked() && (likeSets >= 2 || askedBefore) && page.viewModel.reviews.value != null } }

        // The bar's like button: the page shows the like at once.
        com.talronex.card.tapAt(page.findViewById<View>(R.id.firstLabel))
        assertEquals(true to before.likeCount + 1, page.viewModel.likeState.value)
        await { server.requests.takeIf { r -> r.any { it.endsWith("/like") } } }

        val again = detail()
        val after = await { again.viewModel.deck.value }
        assertTrue(after.isLike)
        assertEquals(before.likeCount + 1, after.likeCount)
    }
}
