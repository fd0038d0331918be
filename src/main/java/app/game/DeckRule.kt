package app.game

import com.talronex.model.Deck
import com.talronex.model.DeckCard

/**
 * A game's deck-building rules: how many copies of a card a deck may hold, which cards one
 * classify lists, and how the deck's groups are arranged. GameRules.forGame picks one per game key.
 */
interface DeckRule {
    fun isCardAllowed(deck: Deck?, card: DeckCard?): Boolean

    fun getCardsByClassify(deck: Deck?): List<DeckCard>

    fun removeEmptyDeck(deck: Deck?): Deck?
}
