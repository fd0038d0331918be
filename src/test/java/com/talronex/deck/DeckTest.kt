package com.talronex.deck

import android.os.Looper
import api.CommonApi
import com.talronex.im.signIn
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.model.Deck
import com.talronex.model.DeckCard
import com.talronex.model.Game
import com.talronex.model.MarketDeck
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.viewmodel.deck.DeckDetailViewModel
import com.talronex.viewmodel.deck.DeckPlazaViewModel
import com.talronex.viewmodel.deck.EditDeckViewModel
import com.talronex.viewmodel.deck.MyDeckViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The deck screens' jobs against the stand-in: the square, a deck's detail and likes, the editor and "my decks". */
@RunWith(RobolectricTestRunner::class)
class DeckTest {
    private val server = StandInServer()

    @Before
    fun setUp() {
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        server.start()
        runBlocking {
            AppSettings.savePk(ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first().pk)
            signIn(server)
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun <T> awaitValue(read: () -> T?): T {
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < 5000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer from the stand-in")
    }

    @Test
    fun squareListsThePublicDecksOfTheGamePicked() {
        val vm = DeckPlazaViewModel()
        vm.game.value = Game(gameKey = "ygo", language = "sc")
        vm.fetchData()
        val uuids = awaitValue { vm.decks.value }.map { it.uuid }
        assertEquals(setOf("deck-ygo-1", "deck-ygo-2"), uuids.toSet())
    }

    @Test
    fun likeOnTheDetailIsKeptByTheServer() {
        val vm = DeckDetailViewModel()
        vm.loadDeck("deck-ygo-2")
        val before = awaitValue { vm.deck.value }
        assertFalse(before.isLike)

        var done = false
        vm.likeDeck("deck-ygo-2").onComplete { done = true }
        // The page shows the like at once.
        assertEquals(true to before.likeCount + 1, vm.likeState.value)
        awaitValue { if (done) true else null }

        val again = DeckDetailViewModel()
        again.loadDeck("deck-ygo-2")
        val after = awaitValue { again.deck.value }
        assertTrue(after.isLike)
        assertEquals(before.likeCount + 1, after.likeCount)
    }

    @Test
    fun aDeckTheEditorCreatesIsAmongMyDecks() {
        val editor = EditDeckViewModel()
        editor.deck.value = Deck(gameKey = "ygo", lan = "sc", name = "测试卡组", deckCards = mutableListOf(
            MarketDeck(key = "main", name = "主卡组", cards = mutableListOf(DeckCard(id = 501, count = 2, cardVersionId = 5011)))
        ))
        editor.createDeck()
        awaitValue { editor.deck.value?.uuid }

        val mine = MyDeckViewModel()
        mine.fetchData(true, 0, "ygo", "sc", null)
        val names = awaitValue { mine.decks.value }.map { it.name }
        assertTrue(names.contains("测试卡组"))
    }
}
