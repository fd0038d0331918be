package com.talronex.ui.dialog

import android.app.Activity
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.talronex.adapter.ChooseAdapter
import com.talronex.adapter.ContentItem
import com.talronex.databinding.DialogListBinding
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.util.LayoutManagers

/**
 * Picks one row of [data], starting on [position]; confirm hands the row picked to [onSelect].
 */
class ListDialog(
    activity: Activity,
    val data: List<ContentItem>,
    position: Int,
    private val onSelect: (Int) -> Unit,
) : BaseDialog(activity) {

    val adapter = ChooseAdapter(position)

    val layoutManager: LayoutManagers.LayoutManagerType by lazy { LayoutManagers.linear() }

    val onItemClick: ViewPositionListener = OnBindHelper.Recycler.itemClick { _, p ->
        val old = adapter.selectedIndex
        adapter.selectedIndex = p
        adapter.notifyItemChanged(old)
        adapter.notifyItemChanged(p)
    }

    val onClickCancel: BindingCommand = OnBindHelper.click { dismiss() }

    val onClickConfirm: BindingCommand = OnBindHelper.click {
        dismiss()
        if (adapter.selectedIndex in data.indices) onSelect(adapter.selectedIndex)
    }

    fun showDialog() = show()

    override fun configureWindow() {
        setGravity(Gravity.BOTTOM)
    }

    override fun createBinding(): ViewDataBinding =
        DialogListBinding.inflate(layoutInflater, this, false).also { it.setDialog(this) }
}
