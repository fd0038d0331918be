/*
 * A single-choice dialog anchored to the bottom of the screen. configureWindow wraps each incoming
 * string in a ChooseItem with state 0. A click sets the clicked row to state 1 and returns the
 * previous row to 0, and confirm passes the chosen name to listener and closes the dialog.
 * oldIndex holds the chosen position and dataList holds the rows that the layout binds to.
 */
package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import holder.DialogViewHolder
import com.talronex.adapter.ChooseItemAdapter
import com.talronex.base.ui.widget.showToast
import com.talronex.databinding.ChooseDialogNewBinding
import com.talronex.model.ChooseItem
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.LayoutManagers
import app.livedata.ObservableInt2
import app.livedata.ObservableValue

class ChooseDialogNew(
    context: Context,
    val data: List<String>,
    val listener: (String) -> Unit
) : BaseDialog(context) {
    /**
     * -1 means nothing is chosen; any other value is used directly as an index into dataList.
     */
    var oldIndex = ObservableInt2(-1)
    val dataList = ObservableValue<List<ChooseItem>>()

    val adapter by lazy {
        ChooseItemAdapter(this)
    }

    val layoutManager by lazy { LayoutManagers.create() }

    // Moves the selection mark from the previously chosen item to the clicked one
    val onItemClick = OnBindHelper.ItemClickBinder.create { _, position ->
        if (dataList.value != null && oldIndex.value != null) {
            // Example: with row 2 chosen, clicking row 5 sets row 2 to state 0 and row 5 to state
            // 1, and oldIndex becomes 5.
            if (oldIndex.value != -1) {
                dataList.value!![oldIndex.value!!].state = 0
            }
            dataList.value!![position].state = 1
            oldIndex.value = position
            // The items are changed in place, so the observable must be told to refresh the bound
            // views.
            dataList.notifyChanged()
        }
    }

    val onClickCancel = OnBindHelper.command {
        dismiss()
    }

    val onClickConfirm = OnBindHelper.command {
        if (oldIndex.value != -1) {
            listener(dataList.value!![oldIndex.value!!].name)
            dismiss()
        } else {
            // With nothing chosen, listener is not called and the dialog stays open.
            showToast("您未选择快递")
        }
    }

    override fun createViewHolder(view: View): DialogViewHolder {
        return DialogViewHolder(view)
    }

    override fun createBinding(): ViewDataBinding {
        val binding = ChooseDialogNewBinding.inflate(layoutInflater, this, false)
        binding.setDialog(this)
        return binding
    }

    override fun configureWindow() {
        setGravity(Gravity.BOTTOM)
        val list = mutableListOf<ChooseItem>()
        data.forEach {
            list.add(ChooseItem(it, 0))
        }
        // Until this assignment runs, dataList is null and onItemClick ignores clicks.
        dataList.value = list
    }

}
