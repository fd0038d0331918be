/*
 * Handles a tap on delete by opening a confirmation dialog with the delete tip. The dialog's right
 * button runs DeckDetailDeleteConfirm, and the tapped view is ignored.
 */
package com.talronex.ui.page.deck

import android.view.View
import com.talronex.R
import com.talronex.ui.dialog.UseDialog
import com.vector.util.Res

class DeckDetailDeleteClick(
    private val activity: DeckDetailActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        UseDialog(activity).apply {
            content = Res.string(R.string.deck_del_tip)
            onClickRightButton = DeckDetailDeleteConfirm(activity)
        }.show()
    }
}
