package com.talronex.binding

import com.talronex.model.Game
import com.talronex.ui.widget.GameFilterBtn

/**
 * The game filter button's bindings: its games, the current one, and who hears a pick. With
 * [selectFirst] the first game is picked at once when none is current yet.
 */
object FilterBtnBindingAdapter {

    @JvmStatic
    fun setGames(view: GameFilterBtn, games: List<Game>?) = view.setGames(games)

    /** The game whose id is [code] becomes current. */
    @JvmStatic
    fun setGameCode(view: GameFilterBtn, code: Int) {
        view.games?.firstOrNull { it.id == code }?.let { view.setCurrentGame(it) }
    }

    @JvmStatic
    fun setOnGameSelected(view: GameFilterBtn, listener: ((Game?) -> Unit)?, selectFirst: Boolean?) {
        view.listener = listener
        if (selectFirst == true && view.currentGame == null) {
            view.games?.firstOrNull()?.let { view.select(it) }
        }
    }

    @JvmStatic
    fun setOnGameSelect(view: GameFilterBtn, listener: ((Game?) -> Unit)?) = setOnGameSelected(view, listener, null)

    @JvmStatic
    fun setGameSelectedListener(view: GameFilterBtn, listener: ((Game?) -> Unit)?, selectFirst: Boolean?) =
        setOnGameSelected(view, listener, selectFirst)

    @JvmStatic
    fun bindFilterBtn(view: GameFilterBtn, listener: ((Game?) -> Unit)?, selectFirst: Boolean?) =
        setOnGameSelected(view, listener, selectFirst)

    @JvmStatic
    fun bindGameWatcher(view: GameFilterBtn, listener: ((Game?) -> Unit)?, selectFirst: Boolean?) =
        setOnGameSelected(view, listener, selectFirst)
}
