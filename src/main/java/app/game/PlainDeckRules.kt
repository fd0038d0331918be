/*
 * Deck rules where a card's copies are limited by id and a deck's groups are left untouched.
 * getCardsByClassify returns the cards of the first group whose key equals the game's first
 * deckClassify key. It returns an empty list when the deck, its groups or its game is missing.
 */
package app.game

import com.talronex.ext.findGameByKeyAndLanguage
import com.talronex.model.Deck
import com.talronex.model.DeckCard

object PlainDeckRules : DeckRule {
    override fun isCardAllowed(deck: Deck?, card: DeckCard?): Boolean {
        if (deck == null || card == null) {
            return false
        }

        val maxCount = card.maxCount ?: return true

        var count = 0
        // cards are counted by id across all decks
        deck.deckCards?.forEach { deckCard ->
            val matchedCard = deckCard.cards?.firstOrNull { it.id == card.id }
            // Only the first entry with that id in each group counts, so groups holding 2 and 1
            // copies give a total of 3.
            count += matchedCard?.count ?: 0
        }
        return count < maxCount
    }

    override fun getCardsByClassify(deck: Deck?): List<DeckCard> {
        val cards = mutableListOf<DeckCard>()
        if (deck != null) {
            val decks = deck.deckCards ?: return cards
            val game = findGameByKeyAndLanguage(deck.gameKey, deck.lan) ?: return cards
            val deckByKey = game.deckClassify?.getOrNull(0)?.key
            decks.firstOrNull { it.key == deckByKey }?.cards?.forEach {
                cards.add(it)
            }
        }
        return cards
    }

    override fun removeEmptyDeck(deck: Deck?): Deck? {
        return deck
    }

}
