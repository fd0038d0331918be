package com.talronex.deck

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.start.Launch
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.server.StandInServer
import com.talronex.ui.page.deck.DeckDetailActivity
import com.talronex.ui.page.deck.DeckDetailActivityCreator
import com.talronex.ui.page.deck.DeckPlazaActivity
import com.talronex.ui.page.deck.EditDeckActivity
import com.talronex.ui.page.deck.EditDeckActivityCreator
import com.talronex.base.bus.AppBus
import com.talronex.viewmodel.deck.MyDeckViewModel
import com.talronex.ui.widget.RemarkEditView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.talronex.im.texts

/** The deck screens opened the way the program opens them (their Creators), on the stand-in. */
// A phone's height: the plaza's filter groups above its list leave room for the first rows.
@Config(qualifiers = "h760dp")
@RunWith(RobolectricTestRunner::class)
class DeckScreensTest {
    private val server = StandInServer()

    @Before
    fun setUp() = startSignedIn(server)

    /** The screens a test opened, closed after it so that none outlives it on the app's buses. */
    private val opened = mutableListOf<ActivityController<*>>()

    private fun <A : android.app.Activity> open(type: Class<A>, intent: android.content.Intent): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    @After
    fun tearDown() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        server.shutdown()
    }

    /** The plaza as the explore tab opens it, with the game picked in its bar. */
    private fun openPlaza(): DeckPlazaActivity {
        val app = RuntimeEnvironment.getApplication()
        DeckPlazaActivityCreator.create().from("探索tab").start(app)
        val plaza = open(DeckPlazaActivity::class.java, shadowOf(app).nextStartedActivity)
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

    @Test
    fun thePlazasFilterGroupsComeFromItsDecksAndAPickNarrowsTheList() {
        val plaza = openPlaza()
        // The deck types of the game's public decks; one of its two decks is of a type.
        val tag = findText(plaza.window.decorView, "upper_set")!!
        generateSequence(tag as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitUntil { plaza.viewModel.decks.value?.size == 1 }
        assertEquals(listOf("deck-ygo-1"), plaza.viewModel.decks.value!!.map { it.uuid })
        // Tapped again, the type is let go and the list is whole again.
        forgetLastClick()
        generateSequence(findText(plaza.window.decorView, "upper_set") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitUntil { plaza.viewModel.decks.value?.size == 2 }
        assertEquals(2, plaza.viewModel.decks.value!!.size)
    }

    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** A deck's detail as a tap on its plaza row opens it. */
    private fun openDetail(): DeckDetailActivity {
        val plaza = openPlaza()
        val row = findText(plaza.findViewById(R.id.listView), "青眼白龙卡组")!!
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
        findText(remark, "发送")!!.performClick()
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
        // The games as the main screen's shop tab loads them.
        Launch.mainScreen().findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(1).performClick()
        waitUntil { ShopRepository.allGames.any { it.gameKey == "ygo" } }
        // As "my decks" opens it for a new deck of the game picked.
        EditDeckActivityCreator.create(null, "ygo", "sc").start(app)
        val editor = open(EditDeckActivity::class.java, shadowOf(app).nextStartedActivity)
        waitUntil { !editor.viewModel.deckCards.value.isNullOrEmpty() }
        val cards = editor.findViewById<ListView>(R.id.cardList)
        val first = editor.viewModel.deckCards.value!!.first()

        // The add mark on the first search result puts the card in the deck.
        val add = cards.findViewById<View>(R.id.overlay)
        add.performClick()
        waitUntil { editor.viewModel.deck.value?.deckCards?.any { g -> g.cards?.any { it.id == first.id } == true } == true }

        // Saving it as the info dialog does: a name, then "create_deck" (the dialog also needs a cover
        // picture, and the stand-in's cards have none).
        editor.viewModel.deck.value!!.name = "新卡组"
        AppBus.send("create_deck", true)
        waitUntil { editor.isFinishing }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST /api/market/decks/") })
        val mine = MyDeckViewModel()
        mine.fetchData(true, 0, "ygo", "sc", null)
        waitUntil { mine.decks.value != null }
        assertTrue(mine.decks.value!!.any { it.name == "新卡组" })
    }
}
