/*
 * Shows GameCard rows in item_game_card, binding each with the card and the adapter so the layout
 * can use cache, a corner shaper built with radius 3. Updates go through DiffUtil, which treats
 * two cards as the same item when they are equal.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import app.image.CornerShaper
import com.talronex.BR
import com.talronex.R
import com.talronex.model.GameCard
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.fitter.FitterFactory

class GameCardAdapter : SingleTypeAdapter<GameCard>() {
    val cache = CornerShaper(FitterFactory.fitterForMode().cornerRadius(3))

    override fun onBind(item: GameCard, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    override fun getLayoutId(): Int = R.layout.item_game_card

    override fun areItemsSame(oldItem: GameCard, newItem: GameCard): Boolean {
        return oldItem == newItem
    }

    override val useDiffUtil: Boolean get() = true
}
