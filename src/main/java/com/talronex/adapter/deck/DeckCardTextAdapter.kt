/*
 * Lists deck cards as text rows. Each row binds this adapter, the card and the adapter's position,
 * and the layout can draw the rounded border this adapter provides.
 */
package com.talronex.adapter.deck

import android.graphics.drawable.GradientDrawable
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.ext.dp
import com.talronex.model.DeckCard
import com.talronex.ui.page.deck.DeckService
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.util.Res

class DeckCardTextAdapter(val page: DeckService, private val editable: Boolean = false) :
    SingleTypeAdapter<DeckCard>() {

    val isEditable get() = editable

    override fun getLayoutId(): Int = R.layout.item_child_card_text

    /**
     * Built once per adapter: a rectangle with 3dp corners and a 1dp stroke in the black_99999b
     * color.
     */
    val borderDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 3.dp.toFloat()
        setStroke(
            1.dp, Res.color(R.color.black_99999b)
        )
    }

    override fun onBind(item: DeckCard, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.position, position)
    }
}
