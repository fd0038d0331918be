package com.talronex.adapter.deck

import androidx.databinding.ViewDataBinding
import app.image.RoundCornersShaper
import com.talronex.R
import com.talronex.databinding.HotDeckItemBinding
import com.talronex.model.DeckTheme
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * The hot deck themes of a game (item_hot_deck): each row binds its theme and this adapter.
 */
class DeckThemeAdapter2 : SingleTypeAdapter<DeckTheme>() {

    /** The rounded corners of each theme's picture. */
    val imageShaper = RoundCornersShaper(6, 6, 6, 6)

    override fun getLayoutId(): Int = R.layout.item_hot_deck

    override fun onBind(value: DeckTheme, binding: ViewDataBinding) {
        if (binding is HotDeckItemBinding) {
            binding.setAdapter(this)
            binding.setDeckTheme(value)
        }
    }
}
