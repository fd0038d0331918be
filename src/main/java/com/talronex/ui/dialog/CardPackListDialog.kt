/*
 * Lists the card versions in data with a linear layout, through an adapter given this dialog, and
 * opens at the bottom; tapping a row closes the list and hands that version to onSelect.
 */
package com.talronex.ui.dialog

import android.app.Activity
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.talronex.adapter.CardPackListAdapter
import com.talronex.databinding.DialogCardPackListBinding
import com.talronex.model.CardVersionInfo
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.util.LayoutManagers

/**
 * The versions of a card (number, rarity, pack, price); a tap shows that version, and the one shown
 * now ([currentId]) is checked.
 */
class CardPackListDialog(
    activity: Activity,
    val data: List<CardVersionInfo>,
    private val onSelect: (CardVersionInfo) -> Unit,
    val currentId: Int = 0
) : BaseDialog(activity) {

    val adapter: CardPackListAdapter by lazy { CardPackListAdapter(this) }

    val layoutManager: LayoutManagers.LayoutManagerType by lazy { LayoutManagers.linear() }

    /**
     * A position outside data is ignored, and the dialog stays open.
     */
    val onItemClick: ViewPositionListener = OnBindHelper.Recycler.itemClick { _, position ->
        data.getOrNull(position)?.let {
            // Dismissed before onSelect runs, so the caller reacts to the pick with this list
            // already going away.
            dismiss()
            onSelect(it)
        }
    }

    val onClickClose: BindingCommand = OnBindHelper.click { dismiss() }

    override fun configureWindow() {
        setGravity(Gravity.BOTTOM)
    }

    override fun createBinding(): ViewDataBinding =
        DialogCardPackListBinding.inflate(layoutInflater, this, false).also { it.setDialog(this) }
}
