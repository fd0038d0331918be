/*
 * Shows theme decks. The three constructor flags are exposed read-only so the layout can choose
 * what to show, and click handlers are built per deck. A deck tap opens its detail screen by uuid
 * and game key; a tag tap goes through DeckThemeTagClick, which maps the label position back to
 * one of the deck's categories.
 */
package com.talronex.adapter.deck

import androidx.databinding.ViewDataBinding
import app.image.CircleShaper
import com.talronex.BR
import com.talronex.R
import com.talronex.model.Deck
import com.talronex.ui.page.deck.DeckDetailActivityCreator
import com.talronex.ui.widget.DeckThemeTagView
import com.vector.App
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * @Description :专题卡组适配器
 */
class DeckThemeAdapter(
    private val owned: Boolean = false,
    private val editable: Boolean = false,
    private val showTags: Boolean = true
) :
    SingleTypeAdapter<Deck>() {

    /**
     * One CircleShaper instance is shared by all rows of this adapter.
     */
    val themeStyle = CircleShaper()

    val isOwned get() = owned

    val isEditable get() = editable

    val isShowTags get() = showTags

    override fun getLayoutId(): Int = R.layout.item_deck

    override fun onBind(item: Deck, binding: ViewDataBinding) {
        // The layout reads this adapter as its adapter variable and the deck as its item.
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    /**
     * Each call creates a new command, which starts the detail activity from the application
     * context.
     */
    fun getDeckClick(deck: Deck): BindingCommand {
        return OnBindHelper.click {
            DeckDetailActivityCreator.create(
                deck.uuid,
                deck.gameKey
            ).start(App.context())
        }
    }

    fun getTagClick(deck: Deck): DeckThemeTagView.OnLabelClickListener {
        return DeckThemeTagClick(deck)
    }

    /**
     * Only the exact key "ygo" gets the first drawable. Any other key, such as "pkm", falls back
     * to the second.
     */
    fun getThemeDrawable(key: String): Int = if (key == "ygo") {
        R.drawable.bg_deck_theme_first_ygo
    } else {
        R.drawable.bg_deck_theme_first_pkm
    }
}
