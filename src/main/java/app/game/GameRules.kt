/*
 * Maps a game key to its DeckRule, and null or unmatched keys fall back to DefaultDeckRules.
 */
package app.game

object GameRules {
    fun forGame(gameKey: String?): DeckRule = when (gameKey) {
        "ygo" -> PlainDeckRules
        "pkm" -> MarketDeckRules
        else -> DefaultDeckRules
    }
}
