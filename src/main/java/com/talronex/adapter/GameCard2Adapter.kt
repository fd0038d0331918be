/*
 * Binds each GameCard to item_game_card2 together with the adapter, so the layout can read the
 * primary and secondary flags fixed at construction, both true unless given.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.GameCard
import com.vector.design.ui.adapter.SingleTypeAdapter

class GameCard2Adapter(val primary: Boolean = true, val secondary: Boolean = true) : SingleTypeAdapter<GameCard>() {
    override fun onBind(item: GameCard, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_game_card2
    }
}
