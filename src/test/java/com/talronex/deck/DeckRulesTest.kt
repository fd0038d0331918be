package com.talronex.deck

import app.game.DefaultDeckRules
import app.game.GameRules
import app.game.MarketDeckRules
import app.game.PlainDeckRules
import com.talronex.model.Deck
import com.talronex.model.DeckCard
import com.talronex.model.DeckType
import com.talronex.model.Game
import com.talronex.model.MarketDeck
import com.talronex.repo.main.shop.ShopRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The deck-building rules the editor asks before a card joins a deck, per game. */
@RunWith(RobolectricTestRunner::class)
class DeckRulesTest {
    /** The games the app holds for every test; a test here that sets its own puts them back. */
    private val games = ShopRepository.filteredGamesFlow.value

    @After
    fun tearDown() {
        ShopRepository.filteredGamesFlow.value = games
    }

    private fun group(key: String, vararg cards: DeckCard) =
        MarketDeck(key = key, name = key, cards = cards.toMutableList())

    @Test
    fun eachGameKeyHasItsRulesAndOthersTheDefault() {
        assertSame(PlainDeckRules, GameRules.forGame("ygo"))
        assertSame(MarketDeckRules, GameRules.forGame("pkm"))
        assertSame(DefaultDeckRules, GameRules.forGame("YGO"))
        assertSame(DefaultDeckRules, GameRules.forGame(null))
    }

    @Test
    fun plainRulesCountTheCopiesOfOneCardAcrossTheGroups() {
        val deck = Deck(gameKey = "ygo", deckCards = mutableListOf(
            group("main", DeckCard(id = 7, count = 2)),
            group("side", DeckCard(id = 7, count = 1)),
        ))
        assertFalse(PlainDeckRules.isCardAllowed(deck, DeckCard(id = 7, maxCount = 3)))
        assertTrue(PlainDeckRules.isCardAllowed(deck, DeckCard(id = 7, maxCount = 4)))
        // Without a limit any number is allowed; without a deck or card nothing is.
        assertTrue(PlainDeckRules.isCardAllowed(deck, DeckCard(id = 7)))
        assertFalse(PlainDeckRules.isCardAllowed(null, DeckCard(id = 7, maxCount = 3)))
    }

    @Test
    fun marketRulesCountEveryEntryOfTheSameName() {
        val deck = Deck(gameKey = "pkm", deckCards = mutableListOf(
            group("main", DeckCard(id = 1, name = "皮卡丘", count = 2), DeckCard(id = 2, name = "皮卡丘", count = 1)),
        ))
        assertFalse(MarketDeckRules.isCardAllowed(deck, DeckCard(id = 3, name = "皮卡丘", maxCount = 3)))
        assertTrue(MarketDeckRules.isCardAllowed(deck, DeckCard(id = 3, name = "皮卡丘", maxCount = 4)))
        assertTrue(MarketDeckRules.isCardAllowed(deck, DeckCard(id = 4, name = "雷丘", maxCount = 1)))
    }

    @Test
    fun marketRulesRegroupTheCardsByTheGamesCardClassify() {
        ShopRepository.filteredGamesFlow.value = listOf(Game(gameKey = "pkm", language = "sc").apply {
            deckCardClassify = listOf(DeckType("pokemon", "宝可梦"), DeckType("trainer", "训练家"), DeckType("energy", "能量"))
        })
        val deck = Deck(gameKey = "pkm", lan = "sc", deckCards = mutableListOf(
            group("main",
                DeckCard(id = 1, count = 2, classify = "pokemon"),
                DeckCard(id = 2, count = 3, classify = "energy"),
                DeckCard(id = 3, count = 1, classify = "pokemon")),
        ))
        val groups = MarketDeckRules.removeEmptyDeck(deck)!!.deckCards!!
        // The trainer group has no card and is dropped; each other group sums its copies.
        assertEquals(listOf("pokemon", "energy"), groups.map { it.key })
        assertEquals(listOf(3, 3), groups.map { it.sumCount })
        // The cover picker lists the cards of the first card classify only.
        assertEquals(listOf(1, 3), MarketDeckRules.getCardsByClassify(deck).map { it.id })
    }

    @Test
    fun marketRulesDropEveryGroupWithoutCards() {
        ShopRepository.filteredGamesFlow.value = listOf(Game(gameKey = "pkm", language = "sc").apply {
            deckCardClassify = listOf(DeckType("pokemon", "宝可梦"), DeckType("trainer", "训练家"), DeckType("energy", "能量"))
        })
        val deck = Deck(gameKey = "pkm", lan = "sc", deckCards = mutableListOf(
            group("main", DeckCard(id = 1, count = 2, classify = "energy")),
        ))
        // Neither the pokemon nor the trainer group has a card, so only the energy group stays.
        assertEquals(listOf("energy"), MarketDeckRules.removeEmptyDeck(deck)!!.deckCards!!.map { it.key })
    }

    @Test
    fun defaultRulesListEveryCardAndKeepTheGroups() {
        val deck = Deck(gameKey = "dm", deckCards = mutableListOf(
            group("main", DeckCard(id = 1, count = 1)),
            group("side"),
        ))
        assertEquals(listOf(1), DefaultDeckRules.getCardsByClassify(deck).map { it.id })
        assertEquals(2, DefaultDeckRules.removeEmptyDeck(deck)!!.deckCards!!.size)
    }
}
