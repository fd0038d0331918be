package com.talronex.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.talronex.R
import com.talronex.model.Game
import com.talronex.repo.main.shop.ShopRepository
import com.vector.fitter.FitterFactory
import com.vector.util.Res

/**
 * The game filter: shows the current game's name, or a word while none is picked; a tap lists the
 * games and the one picked becomes current and goes to [listener].
 */
open class GameFilterBtn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** The screen's games, else the ones the app has loaded. */
    var games: List<Game>? = null
        get() = field ?: ShopRepository.allGames.toList()
        private set
    var currentGame: Game? = null
        private set
    var listener: ((Game?) -> Unit)? = null

    init {
        if (!isInEditMode) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, Res.drawable(R.drawable.svg_arrow_down), null)
            compoundDrawablePadding = FitterFactory.getOrCreate().toPx(6)
            gravity = Gravity.CENTER_VERTICAL
            maxEms = 8
            ellipsize = TextUtils.TruncateAt.END
            setSingleLine()
            setOnClickListener { showGames() }
            setCurrentGame(null)
        }
    }

    fun setGames(list: List<Game>?) {
        games = list
        // A current game that is no longer offered gives way to none.
        if (currentGame != null && games?.contains(currentGame) != true) setCurrentGame(null)
    }

    /** Shows [game] as current without telling the listener. */
    fun setCurrentGame(game: Game?) {
        currentGame = game
        text = game?.gameNameSafe ?: Res.string(R.string.dynamic_choose_game)
    }

    /** Makes [game] current and tells the listener. */
    fun select(game: Game?) {
        setCurrentGame(game)
        listener?.invoke(game)
    }

    private fun showGames() {
        val list = games?.takeIf { it.isNotEmpty() } ?: return
        ListPopupWindow(context).apply {
            anchorView = this@GameFilterBtn
            setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, list.map { it.gameNameSafe }))
            setOnItemClickListener { _, _, position, _ ->
                dismiss()
                select(list[position])
            }
            isModal = true
        }.show()
    }
}
