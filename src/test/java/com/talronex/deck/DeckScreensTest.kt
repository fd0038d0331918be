package com.talronex.deck

import android.view.View
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.start.Launch
import com.talronex.ui.widget.GameBar
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.main.home.HomeRecommendFragment
import com.talronex.user.all
import com.talronex.user.viewWithText
import com.talronex.server.StandInServer
import com.talronex.ui.page.deck.DeckDetailActivity
import com.talronex.ui.page.deck.DeckDetailActivityCreator
import com.talronex.ui.page.deck.DeckPlazaActivity
import com.talronex.ui.page.deck.EditDeckActivity
import com.talronex.ui.page.deck.MyDeckActivity
import com.talronex.ui.dialog.deck.EditDeckDialog
import com.talronex.ui.widget.RemarkEditView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.talronex.im.texts

/** The deck screens opened the way the program opens them (from the trend tab's deck plaza row on), on the stand-in. */
// A phone's height: the plaza's filter groups above its list leave room for the first rows.
@Config(qualifiers = "h760dp")
@RunWith(RobolectricTestRunner::class)
class DeckScreensTest {
    private val server = StandInServer()

    @Before
    fun setUp() {
        // The market's game outlives a test; each starts with the one the main screen picks.
        GameBar.currentGame.value = null
        startSignedIn(server)
    }

    /** The screens a test opened, closed after it so that none outlives it on the app's buses. */
    private val opened = mutableListOf<ActivityController<*>>()

    private fun <A : android.app.Activity> open(type: Class<A>, intent: android.content.Intent): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    @After
    fun tearDown() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        server.shutdown()
    }

    /** The plaza as the trend tab's row opens it from the start, its bar on the market's game. */
    private fun openPlaza(): DeckPlazaActivity {
        val main = open(MainActivity::class.java, Launch.fromLauncher().second!!)
        // The market's game (the first, OCG), which the shop tab picks as the main screen starts.
        waitUntil { GameBar.currentGame.value != null && main.supportFragmentManager.all().any { it is HomeRecommendFragment && it.view != null } }
        val feed = main.supportFragmentManager.all().filterIsInstance<HomeRecommendFragment>().first { it.view != null }
        generateSequence(viewWithText(feed.requireView(), "卡组广场") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val plaza = open(DeckPlazaActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        waitUntil { !plaza.viewModel.decks.value.isNullOrEmpty() }
        return plaza
    }

    @Test
    fun thePlazaFromTheTrendTabListsThePublicDecksOfTheGameInItsBar() {
        // With no pick, the list is the bar's game's.
        val plaza = openPlaza()
        assertEquals("OCG", plaza.gameBarView.temporaryGame.value?.shortName)
        val list = plaza.findViewById<ListView>(R.id.listView)
        assertEquals(listOf("deck-ygo-1", "deck-ygo-2"), plaza.viewModel.decks.value!!.map { it.uuid })
        // The first row shows the deck's name, its author and its counts (scrolled to: the sizes
        // keep the scale of the first screen this process measured, which may push it below).
        val shown = texts(rowShowing(list, "青眼白龙卡组"))
        assertTrue(shown.toString(), shown.containsAll(listOf("青眼白龙卡组", "卡牌小王", "320")))
    }

    @Test
    fun thePlazasFilterGroupsComeFromItsDecksAndAPickNarrowsTheList() {
        val plaza = openPlaza()
        // The deck types of the game's public decks; one of its two decks is of a type.
        val tag = viewWithText(plaza.window.decorView, "upper_set")!!
        generateSequence(tag) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitUntil { plaza.viewModel.decks.value?.size == 1 }
        assertEquals(listOf("deck-ygo-1"), plaza.viewModel.decks.value!!.map { it.uuid })
        // Tapped again, the type is let go and the list is whole again.
        forgetLastClick()
        generateSequence(viewWithText(plaza.window.decorView, "upper_set") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitUntil { plaza.viewModel.decks.value?.size == 2 }
        assertEquals(2, plaza.viewModel.decks.value!!.size)
    }

    /** A deck's detail as a tap on its plaza row opens it. */
    private fun openDetail(): DeckDetailActivity {
        val plaza = openPlaza()
        val row = rowShowing(plaza.findViewById(R.id.listView), "青眼白龙卡组")
        generateSequence(row as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DeckDetailActivity::class.java.name, started.component!!.className)
        val detail = open(DeckDetailActivity::class.java, started)
        waitUntil { detail.viewModel.deck.value != null }
        return detail
    }

    @Test
    fun aPlazaRowOpensThatDecksDetail() {
        val detail = openDetail()
        assertEquals("deck-ygo-1", detail.deckUuid)
        val shown = texts(detail.headerView)
        assertTrue(shown.toString(), shown.containsAll(listOf("青眼白龙卡组", "OCG 2025.1", "编辑于 3天前")))
    }

    @Test
    fun aCommentSentOnTheDetailIsListedUnderThatDeckOnly() {
        val detail = openDetail()
        // The bar's comment button opens the comment bar.
        detail.findViewById<View>(R.id.thirdContainer).performClick()
        val remark = detail.findViewById<RemarkEditView>(R.id.remarkEditView)
        waitUntil { remark.visibility == View.VISIBLE }
        remark.editText.setText("好卡组")
        viewWithText(remark, "发送")!!.performClick()
        waitUntil { detail.viewModel.reviews.value?.any { it.content == "好卡组" } == true }
        assertTrue(server.requests.contains("POST /api/market/reviews/post"))
        assertEquals(listOf("好卡组"), detail.viewModel.reviews.value!!.map { it.content })
        // Below the deck's header, the list shows it.
        detail.listView.scrollable.scrollToPosition(detail.listView.scrollable.adapter!!.itemCount - 1)
        waitUntil { texts(detail.listView).any { it.contains("好卡组") } }
        assertTrue(texts(detail.listView).toString(), texts(detail.listView).any { it.contains("好卡组") })

        // Another deck's detail lists none of it.
        DeckDetailActivityCreator.create("deck-ygo-2", "ygo").start(RuntimeEnvironment.getApplication())
        val other = open(DeckDetailActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        waitUntil { other.viewModel.reviews.value != null }
        assertTrue(other.viewModel.reviews.value.toString(), other.viewModel.reviews.value!!.none { it.content == "好卡组" })
    }

    @Test
    fun theEditorAddsASearchedCardAndCreatesTheDeckOnTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // As the plaza's "my decks" and its create button open it for a new deck of the plaza's game.
        val plaza = openPlaza()
        forgetLastClick()
        plaza.findViewById<View>(R.id.myDeckTv).performClick()
        val mine = open(MyDeckActivity::class.java, shadowOf(app).nextStartedActivity)
        val create = app.getString(R.string.deck_create)
        waitUntil { viewWithText(mine.window.decorView, create) != null }
        forgetLastClick()
        viewWithText(mine.window.decorView, create)!!.performClick()
        val editor = open(EditDeckActivity::class.java, shadowOf(app).nextStartedActivity)
        waitUntil { !editor.viewModel.deckCards.value.isNullOrEmpty() }
        val cards = editor.findViewById<ListView>(R.id.cardList)
        val first = editor.viewModel.deckCards.value!!.first()

        // The add mark on the first search result puts the card in the deck.
        val add = cards.findViewById<View>(R.id.overlay)
        add.performClick()
        waitUntil { editor.viewModel.deck.value?.deckCards?.any { g -> g.cards?.any { it.id == first.id } == true } == true }

        // The deck's info bar asks for a name, a cover among its cards and an environment (the
        // first, already picked); its create button sends the deck and opens the new deck's detail.
        forgetLastClick()
        editor.findViewById<View>(R.id.totalText).performClick()
        waitUntil { (editor.supportFragmentManager.findFragmentByTag("request") as? EditDeckDialog)?.view != null }
        val dialog = editor.supportFragmentManager.findFragmentByTag("request") as EditDeckDialog
        dialog.nameEt.setText("新卡组")
        val covers = dialog.requireView().findViewById<ListView>(R.id.listView).scrollable
        waitUntil { covers.childCount > 0 }
        covers.getChildAt(0).performClick()
        dialog.saveBtn.performClick()
        waitUntil { editor.isFinishing }
        assertTrue(server.requests.toString(), server.requests.contains("POST /api/market/decks/create"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DeckDetailActivity::class.java.name, started.component!!.className)
        val detail = open(DeckDetailActivity::class.java, started)
        waitUntil { detail.viewModel.deck.value != null }
        assertTrue(texts(detail.headerView).toString(), texts(detail.headerView).contains("新卡组"))
    }
}
