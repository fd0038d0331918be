/*
 * Opens the card detail dialog when a view is clicked, passing the loaded card's cardID and id
 * together with the activity's game.
 */
package com.talronex.ui.page.detail

import android.view.View
import com.talronex.ui.dialog.CardDetailDialog
import com.vector.ext.isNotNull

class CardDialogClickListener(
    private val activity: CardDetailActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Nothing opens until the detail value passes isNotNull; a null id falls back to 0 and a
        // null game to an empty string.
        if (activity.getViewModel().getCardDetail().value.isNotNull) {
            CardDetailDialog.newInstance(
                activity.getViewModel().getCardDetail().value!!.cardID,
                activity.getViewModel().getCardDetail().value!!.id ?: 0,
                activity.getGame() ?: ""
            ).show(activity.supportFragmentManager, "card_detail")
        }
    }
}
