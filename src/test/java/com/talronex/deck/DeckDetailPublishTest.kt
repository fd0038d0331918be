package com.talronex.deck

import com.talronex.card.tapAt
import com.talronex.card.tapShown
import android.view.View
import api.DeckApi
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.deck.DeckDetailActivity
import com.talronex.ui.page.deck.DeckDetailActivityCreator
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Making one's own private deck public from its detail. */
@RunWith(RobolectricTestRunner::class)
class DeckDetailPublishTest {
    private val server = StandInServer()
    private var detail: ActivityController<DeckDetailActivity>? = null

    @Before
    fun setUp() = startSignedIn(server)

    @After
    fun tearDown() {
        detail?.pause()?.stop()?.destroy()
        server.shutdown()
    }

    @Test
    fun thePublishedDeckShowsAsPublicOnItsDetail() {
        // A private copy of a deck, as the detail's copy makes it.
        val uuid = runBlocking {
            ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true).copyDeck("deck-ygo-2").first().uuid
        }
        val app = RuntimeEnvironment.getApplication()
        DeckDetailActivityCreator.create(uuid, "ygo").start(app)
        detail = Robolectric.buildActivity(DeckDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = detail!!.get()
        waitUntil { page.viewModel.deck.value != null }
        assertEquals(View.VISIBLE, page.publicTv.visibility)

        tapShown(page.window.decorView, "公开")
        val content = page.findViewById<android.view.ViewGroup>(android.R.id.content)
        val dialog = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<UseDialog>().single()
        tapAt(dialog.findViewById<View>(com.talronex.R.id.thirdText))
        waitUntil { page.viewModel.deck.value?.isPublic == true && page.shareIv.visibility == View.VISIBLE }
        assertTrue(server.requests.contains("POST /api/market/decks/public"))
        assertEquals(View.GONE, page.publicTv.visibility)
        assertEquals(View.VISIBLE, page.shareIv.visibility)
    }
}
