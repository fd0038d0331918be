package app.game

import com.talronex.model.Deck
import com.talronex.model.DeckCard

/**
 * The rules of games without their own: copies are counted by card id across all groups, every
 * card of the deck can be listed, and the groups stay as they are.
 */
object DefaultDeckRules : DeckRule {
    override fun isCardAllowed(deck: Deck?, card: DeckCard?): Boolean {
        if (deck == null || card == null) {
            return false
        }
        val maxCount = card.maxCount ?: return true
        var count = 0
        deck.deckCards?.forEach { deckCard ->
            deckCard.cards?.filter { it.id == card.id }?.forEach { count += it.count }
        }
        return count < maxCount
    }

    override fun getCardsByClassify(deck: Deck?): List<DeckCard> {
        val cards = mutableListOf<DeckCard>()
        deck?.deckCards?.forEach { deckCard -> deckCard.cards?.let { cards.addAll(it) } }
        return cards
    }

    override fun removeEmptyDeck(deck: Deck?): Deck? = deck
}
