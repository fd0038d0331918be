package com.talronex.deck

import android.view.View
import com.talronex.R
import com.talronex.card.deckFromLauncher
import com.talronex.card.plazaFromLauncher
import com.talronex.card.startedScreen
import com.talronex.card.tapAt
import com.talronex.card.tapShown
import com.talronex.card.viewsIn
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.im.startSignedIn
import com.talronex.start.Launch
import com.talronex.ui.widget.GameBar
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.main.home.HomeRecommendFragment
import com.talronex.user.all
import com.talronex.user.viewWithText
import com.talronex.server.StandInServer
import com.talronex.ui.page.deck.DeckDetailActivity
import com.talronex.ui.page.deck.DeckPlazaActivity
import com.talronex.ui.page.deck.EditDeckActivity
import com.talronex.ui.page.deck.MyDeckActivity
import androidx.fragment.app.FragmentActivity
import api.BanUserRequest
import com.talronex.net.ApiClient
import com.talronex.ui.dialog.DeckSimulateDialog
import com.talronex.ui.page.deck.DeckDetailActivityCreator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import com.talronex.ui.dialog.deck.EditDeckDialog
import com.talronex.ui.widget.RemarkEditView
import com.vector.view.scrollable.ListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import com.talronex.im.texts

/** The deck screens opened the way the program opens them (from the trend tab's deck plaza row on), on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeckScreensTest {
    private val server = StandInServer()

    /** A screen that finished, destroyed as the system does (it hears the app's bus no more). */
    private fun gone(screen: android.app.Activity) {
        opened.first { it.get() === screen }.also { opened -= it }.pause().stop().destroy()
    }

    /** Runs the main looper, its clock moving on, until [done] holds (or ten seconds pass). */
    private fun waitUntil(done: () -> Boolean) {
        Launch.idleUntil(10_000, done)
    }

    @Before
    fun setUp() {
        // The market's game outlives a test; each starts with the one the main screen picks.
        GameBar.currentGame.value = null
        startSignedIn(server)
    }

    /** The screens a test opened, closed after it so that none outlives it on the app's buses. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        server.shutdown()
    }

    /** The plaza as the trend tab's row opens it from the start, its bar on the market's game. */
    private fun openPlaza(): DeckPlazaActivity = plazaFromLauncher(opened)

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
        tapShown(plaza.window.decorView, "upper_set")
        waitUntil { plaza.viewModel.decks.value?.size == 1 }
        assertEquals(listOf("deck-ygo-1"), plaza.viewModel.decks.value!!.map { it.uuid })
        // Tapped again, the type is let go and the list is whole again.
        tapShown(plaza.window.decorView, "upper_set")
        waitUntil { plaza.viewModel.decks.value?.size == 2 }
        assertEquals(2, plaza.viewModel.decks.value!!.size)
    }

    /** A deck's detail as a tap on its plaza row opens it. */
    private fun openDetail(): DeckDetailActivity = deckFromLauncher(opened)

    @Test
    fun aPlazaRowOpensThatDecksDetail() {
        val detail = openDetail()
        assertEquals("deck-ygo-1", detail.deckUuid)
        val shown = texts(detail.headerView)
        assertTrue(shown.toString(), shown.containsAll(listOf("青眼白龙卡组", "OCG 2025.1", "编辑于 3天前")))
    }

    @Test
    fun theOpeningHandDialogComesBackWhenTheDetailIsTurned() {
        // A deck of the user's with no cards added yet, so its draw holds no hand.
        val body = """{"game_key":"ygo","language":"ocg","name":"空卡组","deck_cards":[]}""".toRequestBody("application/json; charset=utf-8".toMediaType())
        val uuid = runBlocking { ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true).createDeck(body).first().uuid }
        DeckDetailActivityCreator.create(uuid, "ygo").start(Robolectric.buildActivity(FragmentActivity::class.java).also { opened += it }.setup().get())
        val detail = startedScreen(DeckDetailActivity::class.java, opened)
        waitUntil { detail.viewModel.deck.value != null }
        tapShown(detail.window.decorView, "起手")
        fun dialogOf(page: DeckDetailActivity) = page.supportFragmentManager.findFragmentByTag("step") as? DeckSimulateDialog
        fun draws() = server.requests.count { it.endsWith("/draw-simulate") }
        // The first draw has reached the server before the turn, which would cancel it in flight.
        waitUntil { dialogOf(detail)?.view?.isShown == true && draws() == 1 }
        // Turned: the system makes the dialog again with the page, and it draws from the same deck.
        val screen = opened.first { it.get() === detail }
        screen.recreate()
        val turned = screen.get() as DeckDetailActivity
        waitUntil { dialogOf(turned)?.view?.isShown == true && draws() == 2 }
        assertEquals(uuid, dialogOf(turned)!!.deckUuid)
        assertTrue(dialogOf(turned)!!.requireView().isShown)
        assertEquals(2, draws())
    }

    @Test
    fun aCommentSentOnTheDetailIsListedUnderThatDeckOnly() {
        val detail = openDetail()
        // The bar's comment button opens the comment bar.
        tapAt(detail.findViewById(R.id.thirdContainer))
        val remark = detail.findViewById<RemarkEditView>(R.id.remarkEditView)
        waitUntil { remark.visibility == View.VISIBLE }
        remark.editText.setText("好卡组")
        tapShown(remark, "发送")
        waitUntil { detail.viewModel.reviews.value?.any { it.content == "好卡组" } == true }
        assertTrue(server.requests.contains("POST /api/market/reviews/post"))
        assertEquals(listOf("好卡组"), detail.viewModel.reviews.value!!.map { it.content })
        // Below the deck's header, the list shows it.
        detail.listView.scrollable.scrollToPosition(detail.listView.scrollable.adapter!!.itemCount - 1)
        waitUntil { texts(detail.listView).any { it.contains("好卡组") } }
        assertTrue(texts(detail.listView).toString(), texts(detail.listView).any { it.contains("好卡组") })

        // Another deck's detail, from its plaza row, lists none of it.
        val other = deckFromLauncher(opened, "黑魔术师")
        waitUntil { other.viewModel.reviews.value != null }
        assertTrue(other.viewModel.reviews.value.toString(), other.viewModel.reviews.value!!.none { it.content == "好卡组" })
    }

    @Test
    fun aDeckIsCreatedWithTwoCardsAddedThenRenamed() {
        val app = RuntimeEnvironment.getApplication()
        // As the plaza's "my decks" and its create button open it for a new deck of the plaza's game.
        val plaza = openPlaza()
        tapAt(plaza.findViewById(R.id.myDeckTv))
        val mine = startedScreen(MyDeckActivity::class.java, opened)
        val create = app.getString(R.string.deck_create)
        // Once my decks have come (an empty list shows its own create button until then).
        waitUntil { viewsIn(mine.window.decorView).any { it is android.widget.TextView && it.isShown && it.text.toString() == "青眼白龙卡组" } }
        tapShown(mine.window.decorView, create)
        val editor = startedScreen(EditDeckActivity::class.java, opened)
        waitUntil { (editor.viewModel.deckCards.value?.size ?: 0) >= 2 }
        val cards = editor.findViewById<ListView>(R.id.cardList).scrollable
        val picked = editor.viewModel.deckCards.value!!.take(2)

        // The add mark of the first two search results puts each card in the deck.
        // Once the first two rows are bound and laid out, their add marks shown.
        waitUntil { cards.childCount >= 2 && (0..1).all { cards.getChildAt(it).findViewById<View>(R.id.overlay)?.isShown == true } }
        // As a user looks at the results before tapping: the editor's later loads bind the rows again.
        Launch.settle(500)
        waitUntil { cards.getChildAt(0)?.findViewById<View>(R.id.overlay)?.isShown == true }
        tapAt(cards.getChildAt(0).findViewById(R.id.overlay))
        // The list binds its rows again after the first card is added.
        waitUntil { cards.getChildAt(1)?.findViewById<View>(R.id.overlay)?.isShown == true }
        tapAt(cards.getChildAt(1).findViewById(R.id.overlay))
        waitUntil { picked.all { p -> editor.viewModel.deck.value?.deckCards?.any { g -> g.cards?.any { it.id == p.id } == true } == true } }

        // Saved: the deck's info asks for a name, a cover among its cards and an environment (the
        // first, already picked); its create button sends the deck and opens the new deck's detail.
        tapAt(editor.findViewById(R.id.totalText))
        waitUntil { (editor.supportFragmentManager.findFragmentByTag("request") as? EditDeckDialog)?.view != null }
        val dialog = editor.supportFragmentManager.findFragmentByTag("request") as EditDeckDialog
        dialog.nameEt.setText("新卡组")
        val covers = dialog.requireView().findViewById<ListView>(R.id.listView).scrollable
        waitUntil { covers.childCount > 0 }
        tapAt(covers.getChildAt(0))
        tapAt(dialog.saveBtn)
        waitUntil { editor.isFinishing }
        gone(editor)
        assertTrue(server.requests.toString(), server.requests.contains("POST /api/market/decks/create"))
        val detail = startedScreen(DeckDetailActivity::class.java, opened)
        waitUntil { detail.viewModel.deck.value != null }
        assertTrue(texts(detail.headerView).toString(), texts(detail.headerView).contains("新卡组"))
        assertEquals(2, detail.viewModel.deck.value!!.deckCards!!.sumOf { it.cards?.size ?: 0 })

        // Renamed: the detail's menu edits it; the editor's deck info takes the new name, and its save sends it.
        tapAt(detail.moreIv)
        val menu = shadowOf(app).latestPopupWindow!!.contentView as android.view.ViewGroup
        tapShown(menu, app.getString(R.string.deck_edit))
        val edit = startedScreen(EditDeckActivity::class.java, opened)
        waitUntil { edit.viewModel.deck.value?.name == "新卡组" }
        tapAt(edit.findViewById(R.id.titleText))
        waitUntil { (edit.supportFragmentManager.findFragmentByTag("info") as? EditDeckDialog)?.view != null }
        val info = edit.supportFragmentManager.findFragmentByTag("info") as EditDeckDialog
        info.nameEt.setText("改名卡组")
        tapAt(info.saveBtn)
        tapAt(edit.findViewById(R.id.totalText))
        waitUntil { edit.isFinishing }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("PUT /api/market/decks/deck-") })
        waitUntil { texts(detail.headerView).contains("改名卡组") }
        assertTrue(texts(detail.headerView).toString(), texts(detail.headerView).contains("改名卡组"))
    }
}
