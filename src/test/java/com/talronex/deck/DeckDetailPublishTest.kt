/*
 * Copies the plaza deck 黑魔术师 from its detail to get a private deck, then publishes that copy. The
 * check is that the copy's detail swaps the publicTv button for the shareIv icon after a POST to
 * /api/market/decks/public. Both steps confirm through a UseDialog that the page attaches under
 * android.R.id.content, found by dialogOf, by tapping its thirdText view. The copy's detail is
 * taken up with startedScreen, which is given `opened` for teardown.
 */
package com.talronex.deck

import com.talronex.card.tapAt
import com.talronex.card.tapShown
import com.talronex.card.deckFromLauncher
import com.talronex.card.startedScreen
import android.view.View
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.server.StandInServer
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.deck.DeckDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Making one's own private deck public from its detail. */
@RunWith(RobolectricTestRunner::class)
class DeckDetailPublishTest {
    private val server = StandInServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() = startSignedIn(server)

    @After
    fun tearDown() {
        // runCatching lets teardown carry on past a controller that fails to pause, stop or
        // destroy, so the server is still shut down.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.shutdown()
    }

    /** The confirm dialog shown over [page]. */
    private fun dialogOf(page: DeckDetailActivity): UseDialog {
        val content = page.findViewById<android.view.ViewGroup>(android.R.id.content)
        // Only direct children of the content view are searched; single() fails if no UseDialog is
        // attached there or if more than one is.
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<UseDialog>().single()
    }

    @Test
    fun thePublishedDeckShowsAsPublicOnItsDetail() {
        // A private copy of 黑魔术师, as its detail's 复制 makes it and opens it.
        val original = deckFromLauncher(opened, "黑魔术师")
        tapShown(original.window.decorView, "复制")
        tapAt(dialogOf(original).findViewById<View>(com.talronex.R.id.thirdText))
        val page = startedScreen(DeckDetailActivity::class.java, opened)
        waitUntil { page.viewModel.deck.value != null }
        // A visible publicTv on the fresh copy shows it starts out not public.
        assertEquals(View.VISIBLE, page.publicTv.visibility)

        tapShown(page.window.decorView, "公开")
        tapAt(dialogOf(page).findViewById<View>(com.talronex.R.id.thirdText))
        // Waits for both the model and the icon, since the view can follow the model a little
        // later.
        waitUntil { page.viewModel.deck.value?.isPublic == true && page.shareIv.visibility == View.VISIBLE }
        assertTrue(server.requests.contains("POST /api/market/decks/public"))
        assertEquals(View.GONE, page.publicTv.visibility)
        assertEquals(View.VISIBLE, page.shareIv.visibility)
    }
}
