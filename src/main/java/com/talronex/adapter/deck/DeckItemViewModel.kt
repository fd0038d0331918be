package com.talronex.adapter.deck

import androidx.databinding.ViewDataBinding
import app.image.RoundCornersShaper
import com.talronex.BR
import com.talronex.R
import com.talronex.model.DeckTheme
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * The deck themes in a row (item_deck_recommend): name, share of decks and deck count over the
 * theme's picture.
 */
class DeckItemViewModel(
    val selectable: Boolean = false,
    val showEdit: Boolean = false
) : SingleTypeAdapter<DeckTheme>() {

    val shaper = RoundCornersShaper(6, 6, 6, 6)

    override fun getLayoutId(): Int = R.layout.item_deck_recommend

    override fun onBind(value: DeckTheme, binding: ViewDataBinding) {
        // The layout reads this adapter as its adapter variable and the theme as its item.
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, value)
    }
}
