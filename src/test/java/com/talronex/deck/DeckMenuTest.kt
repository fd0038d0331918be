/*
 * Checks the deck detail's more menu for two decks. On 青眼白龙卡组 the rows are deck_edit and
 * common_delete, and deck_edit starts EditDeckActivity with deck-ygo-1 and ygo, which the editor
 * loads. On 黑魔术师 the only row is common_report; tapping it records a report in the server's
 * DeckArea and shows the report_success toast. menuOf opens the page, waits for its owner to load,
 * opens the popup and returns the popup's TextView children in order.
 */
package com.talronex.deck

import com.talronex.card.deckFromLauncher
import com.talronex.card.tapAt
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talronex.R
import com.talronex.im.startSignedIn
import com.talronex.im.texts
import com.talronex.im.waitUntil
import com.talronex.server.StandInServer
import com.talronex.server.areas.DeckArea
import com.talronex.ui.page.deck.DeckDetailActivity
import com.talronex.ui.page.deck.EditDeckActivity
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
import org.robolectric.shadows.ShadowToast

/** The deck detail's more menu: its author edits the deck there, anyone else reports it. */
@RunWith(RobolectricTestRunner::class)
class DeckMenuTest {
    private val server = StandInServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() = startSignedIn(server)

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.shutdown()
    }

    /** The plaza deck [name]'s detail, from the launcher, loaded, with its more menu open; the menu's rows. */
    private fun menuOf(name: String): Pair<DeckDetailActivity, List<TextView>> {
        val app = RuntimeEnvironment.getApplication()
        val page = deckFromLauncher(opened, name)
        // The two decks show different rows, so the owner has to be loaded before the menu is
        // opened.
        waitUntil { page.viewModel.ownerUser.value != null }
        assertEquals(View.VISIBLE, page.moreIv.visibility)
        tapAt(page.moreIv)
        // The last popup the application shadow saw; only its direct TextView children count as
        // rows, in child order.
        val menu = shadowOf(app).latestPopupWindow!!.contentView as ViewGroup
        return page to (0 until menu.childCount).map { menu.getChildAt(it) }.filterIsInstance<TextView>()
    }

    @Test
    fun theAuthorsMenuEditsTheDeckInTheEditor() {
        val (page, rows) = menuOf("青眼白龙卡组")
        val app = RuntimeEnvironment.getApplication()
        assertEquals(listOf(app.getString(R.string.deck_edit), app.getString(R.string.common_delete)), rows.map { it.text.toString() })
        tapAt(rows[0])
        // Read from the page's own shadow, since the page is the one that started the editor.
        val editor = shadowOf(page).nextStartedActivity
        assertEquals(EditDeckActivity::class.java.name, editor.component?.className)
        assertEquals("deck-ygo-1", editor.getStringExtra("deckUuid"))
        assertEquals("ygo", editor.getStringExtra("gameKey"))
        // The editor loads the deck it edits.
        val edit = Robolectric.buildActivity(EditDeckActivity::class.java, editor).also { opened += it }.setup().get()
        waitUntil { edit.viewModel.deck.value != null }
        assertEquals("deck-ygo-1", edit.viewModel.deck.value?.uuid)
    }

    @Test
    fun anotherUsersDeckIsReportedFromTheMenu() {
        val (_, rows) = menuOf("黑魔术师")
        val app = RuntimeEnvironment.getApplication()
        assertEquals(listOf(app.getString(R.string.common_report)), rows.map { it.text.toString() })
        waitUntil { rows[0].hasOnClickListeners() }
        tapAt(rows[0])
        val reports = server.areas.filterIsInstance<DeckArea>().first().reports
        // Waits for the entry before asserting; the assertion passes the whole list as its failure
        // message.
        waitUntil { "1001:deck-ygo-2" in reports }
        assertTrue(reports.toString(), "1001:deck-ygo-2" in reports)
        // A toast or toast view that is still null counts as not yet; the toast's text is looked
        // up among the texts of its view.
        waitUntil { ShadowToast.getLatestToast()?.view?.let { texts(it).contains(app.getString(R.string.report_success)) } == true }
        assertTrue(texts(ShadowToast.getLatestToast().view!!).contains(app.getString(R.string.report_success)))
    }
}
