package com.talronex.ui.page.common.card

import com.talronex.model.CardProductNew
import com.vector.databinding.onBind.BindingCommand

/**
 * What a card product row of an edit form does: open the card, show or pick its image, clear it.
 * [CardImageHelper] is the implementation the screens hand to their layouts.
 */
interface CardItemPresenter {
    /** The selected game's name. */
    val gameName: String

    fun bindDetail(cpn: CardProductNew?): BindingCommand

    fun bindClearImage(cpn: CardProductNew?): BindingCommand

    fun bindImage(cpn: CardProductNew?): BindingCommand

    fun bindDefaultImage(cpn: CardProductNew?): BindingCommand

    /** Whether a tap on a card without an image opens the picker (else it only previews). */
    fun isUploadEnabled(): Boolean
}
