/*
 * Deck rules where a deck's cards sit in groups keyed by classify. isCardAllowed caps the copies
 * of a card by summing every entry with the same name across all groups. getCardsByClassify and
 * removeEmptyDeck both look up the game from deck.gameKey and deck.lan and use its
 * deckCardClassify list. removeEmptyDeck rebuilds the groups in that list's order and keeps only
 * those that received cards.
 */
package app.game

import com.talronex.ext.findGameByKeyAndLanguage
import com.talronex.model.Deck
import com.talronex.model.DeckCard
import com.talronex.model.MarketDeck

object MarketDeckRules : DeckRule {
    override fun isCardAllowed(deck: Deck?, card: DeckCard?): Boolean {
        if (deck == null || card == null) {
            return false
        }

        // A card with no maxCount has no limit, so it is always allowed.
        val maxCount = card.maxCount ?: return true

        var count = 0
        // cards are counted by name across all decks
        deck.deckCards?.forEach { deckCard ->
            val matched = deckCard.cards?.filter { it.name == card.name }
            // Every matching entry adds to the count, so counts 2 and 1 against a maxCount of 3
            // give 3 < 3, which is false, and the card is rejected.
            matched?.forEach { count += it.count }
        }
        return count < maxCount
    }

    override fun getCardsByClassify(deck: Deck?): List<DeckCard> {
        val cards = mutableListOf<DeckCard>()

        if (deck != null) {
            val decks = deck.deckCards ?: return cards
            val game = findGameByKeyAndLanguage(deck.gameKey, deck.lan) ?: return cards
            // Only the first group is scanned, for cards whose classify equals the first
            // deckCardClassify key; a null key matches cards whose classify is null.
            val deckByKey = game.deckCardClassify?.getOrNull(0)?.key
            val targetDeck = decks.getOrNull(0)
            if (targetDeck != null) {
                targetDeck.cards?.forEach {
                    if (it.classify == deckByKey) {
                        cards.add(it)
                    }
                }
            }
        }
        return cards
    }

    override fun removeEmptyDeck(deck: Deck?): Deck? {
        val newDecks : MutableList<MarketDeck> = mutableListOf()
        // If no game is found, no groups are built and the deck ends up with an empty group list.
        val game = findGameByKeyAndLanguage(deck?.gameKey, deck?.lan)

        game?.deckCardClassify?.forEach {
            val marketDeck = MarketDeck()
            marketDeck.name = it.name
            marketDeck.key = it.key
            marketDeck.cards = mutableListOf()
            newDecks.add(marketDeck)
        }
        deck?.deckCards?.forEach { olDeck ->
            olDeck.cards?.forEach {
                // A card is added to every group with a matching key, and each such group adds the
                // card's count to its sumCount.
                newDecks.forEach { newDeck ->
                    if (it.classify == newDeck.key) {
                        newDeck.cards?.add(it)
                        newDeck.sumCount += it.count
                    }
                }
            }
        }
        // every group without cards is dropped
        newDecks.removeAll { it.cards?.size == 0 }
        // The input deck is changed in place and then returned.
        deck?.deckCards = newDecks

        return deck
    }
}
