package com.talronex.ui.widget

import androidx.lifecycle.LifecycleOwner
import app.livedata.ObservableValue
import com.talronex.model.Game

/**
 * The game picked in the game bar, which the lists of the shop, auctions, want lists and decks
 * filter by. It is one live value for the whole app; the names below are the ones pages read it by.
 */
class GameBar private constructor() {

    /** The picked game; calling it returns itself, as some pages do. */
    class GameLive : ObservableValue<Game>() {

        operator fun invoke(): GameLive = this

        fun observeGame(owner: LifecycleOwner, block: (Game) -> Unit) = observeNonNull(owner, block)
    }

    companion object {
        @JvmStatic
        val currentGame = GameLive()

        @JvmStatic
        val curGame: GameLive get() = currentGame

        val selectedGame: GameLive get() = currentGame
        val instance: GameLive get() = currentGame
        val gameLive: GameLive get() = currentGame
        val gameLiveData: GameLive get() = currentGame
        val gameChange: GameLive get() = currentGame
        val game: GameLive get() = currentGame
        val title: GameLive get() = currentGame
    }
}
