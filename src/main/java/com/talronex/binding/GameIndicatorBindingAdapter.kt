package com.talronex.binding

import com.talronex.model.Game
import com.talronex.ui.widget.CustomGameIndicatorView

/** The game tabs of a [CustomGameIndicatorView]: one tab per game, its name and item count. */
object GameIndicatorBindingAdapter {

    private class GameItem(private val game: Game) : CustomGameIndicatorView.DisplayItem {
        override fun displayContent(): String = game.shortName ?: game.gameName ?: game.name.orEmpty()

        override fun displayCount(): Int = game.count

        override fun isShowCount(): Boolean = game.isShowCount
    }

    @JvmStatic
    fun setGames(view: CustomGameIndicatorView, games: List<Game>?, onGameSelected: ((Int) -> Unit)?) {
        CustomGameIndicatorViewBindings.bindDataAndListener(view, games?.map { GameItem(it) }, onGameSelected)
    }
}
