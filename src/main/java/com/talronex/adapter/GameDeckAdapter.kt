/*
 * Lists Game entries in item_pop_game_deck and binds the adapter so the layout can read color. The
 * color is fixed once from the constructor's game, not from each row's item.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.Game
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.util.Res

class GameDeckAdapter(val game: Game?, isColored: Boolean = false) : SingleTypeAdapter<Game>() {

    /**
     * With isColored, "ygo" and "pkm" each get their own color. A null game or any other key, such
     * as "abc", gets common_color_1.
     */
    val color = if (isColored) {
        when (game?.gameKey) {
            "ygo" -> Res.getColor(R.color.theme_113c93)
            "pkm" -> Res.getColor(R.color.color_a64538)
            else -> Res.getColor(R.color.common_color_1)
        }
    } else {
        Res.getColor(R.color.common_color_1)
    }

    override fun onBind(item: Game, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_pop_game_deck
    }
}
