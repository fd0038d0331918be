/*
 * Builds one tappable cell per game in a wrapping flex row, showing an icon over a name. setGames
 * replaces all cells and remembers the list. A tap marks that cell selected, records the game in
 * selected and calls the listener. choose relies on child i being the cell for games[i], which
 * holds because setGames adds exactly one child per game, in order.
 */
package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.talronex.model.Game

/** The games to choose from, as icon and name; a tap selects the game and tells the listener. */
class GameChooseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlexboxLayout(context, attrs) {

    private var listener: ((Game) -> Unit)? = null
    private var games: List<Game> = emptyList()

    /**
     * The last game tapped. setGames does not clear it.
     */
    var selected: Game? = null
        private set

    init {
        flexWrap = FlexWrap.WRAP
    }

    fun setOnChooseGameListener(listener: ((Game) -> Unit)?) {
        this.listener = listener
    }

    fun setGames(games: List<Game>) {
        this.games = games
        removeAllViews()
        val density = resources.displayMetrics.density
        // The 8dp padding and 40dp icon are scaled by display density: at density 3 they become
        // 24px and 120px.
        val pad = (8 * density).toInt()
        for (game in games) {
            val item = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(pad, pad, pad, pad)
                setOnClickListener { choose(game) }
            }
            val icon = ImageView(context)
            // A game with no icon leaves the ImageView empty but keeps its 40dp slot.
            if (!game.icon.isNullOrEmpty()) Glide.with(this).load(game.icon).into(icon)
            item.addView(icon, LinearLayout.LayoutParams((40 * density).toInt(), (40 * density).toInt()))
            item.addView(TextView(context).apply {
                text = game.gameName ?: game.name
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            })
            addView(item)
        }
    }

    private fun choose(game: Game) {
        selected = game
        // Only cells whose game equals the tapped one are marked selected, using Game equality;
        // every other cell is cleared.
        for (i in 0 until childCount) getChildAt(i).isSelected = games.getOrNull(i) == game
        listener?.invoke(game)
    }
}
