/*
 * Binds Game rows for the game filter popup and sets each name's text colour from the selection
 * and warehouse state.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.databinding.ItemPopGameFilterBinding
import com.talronex.model.Game
import com.talronex.ui.widget.GameBar
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.util.Res

class GameFilterAdapter(
    val filterEmptyWarehouse: Boolean? = false
) : SingleTypeAdapter<Game>() {
    override fun getLayoutId(): Int {
        return R.layout.item_pop_game_filter
    }

    override fun onBind(item: Game, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
        with(binding as ItemPopGameFilterBinding) {
            with(nameText) {
                // The currently selected game takes priority over the other states. Next, only
                // when filterEmptyWarehouse is true (null counts as false), a game with warehouse
                // 0 gets color_dddddf. All other games get jhs_lv_1. For example, with the filter
                // on and warehouse 0, a selected game still gets common_color_1.
                if (GameBar.selectedGame.value == item) {
                    setTextColor(Res.color(R.color.common_color_1))
                } else {
                    if (filterEmptyWarehouse == true && item.warehouse == 0) {
                        setTextColor(Res.color(R.color.color_dddddf))
                    } else {
                        setTextColor(Res.color(R.color.jhs_lv_1))
                    }
                }
            }
        }
    }
}
