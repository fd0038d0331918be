/*
 * A bottom-anchored dialog for editing a block of text with a character cap and a live length
 * counter. createBinding inflates the layout, keeps the binding, installs the input filters and
 * routes every edit into onTextChange, which rewrites countText. The layout reaches the click and
 * text handlers through setDialog(this). Confirm passes the trimmed text to listener and then
 * dismisses; close only dismisses.
 */
package com.talronex.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import app.core.databinding.DialogEditUserMultipleBinding
import app.core.ui.base.action.DialogAction
import app.core.ui.base.action.SimpleDialogAction
import app.core.util.input.filter.TextFilter
import app.livedata.ObservableString as LiveString
import com.vector.databinding.onBind.Bind

class EditUserMultipleDialog(
    context: Context,
    val title: String,
    val max: Int,
    val oldText: String? = "",
    val listener: (String) -> Unit
) : BaseDialog(context) {
    /**
     * Null until createBinding runs; onConfirm reads the text through safe calls for that reason.
     */
    var binding: DialogEditUserMultipleBinding? = null

    val hintStr = LiveString()
    val filter = TextFilter()
    val onConfirm = Bind.shared.createClick {
        // The listener runs before dismiss, so it sees the text while the dialog is still showing.
        val str = binding?.editText?.text?.trim().toString()
        listener(str)
        dismiss()
    }

    val onClose = Bind.shared.createClick {
        dismiss()
    }

    /**
     * LengthFilter(max) refuses input past max characters; with max 200, a 201st character is
     * dropped.
     */
    val filters = arrayOf(InputFilter.LengthFilter(max), TextFilter())

    // Shows the current length against the limit, e.g. "12/200"
    val onTextChange = Bind.TextBinds.shared.createAfterText { editable ->
        countText.value = "${editable.length}/$max"
    }

    val countText = LiveString("0/$max")

    override fun configureWindow() {
        setMoveWithKeyboard(true)
        setGravity(Gravity.BOTTOM)
    }

    override fun createAction(view: View): DialogAction = SimpleDialogAction(view)

    override fun createBinding(): ViewDataBinding {
        val binding = DialogEditUserMultipleBinding.inflate(layoutInflater, this, false)
        // Kept in the field so onConfirm can reach editText later.
        this.binding = binding
        binding.editText.filters = filters
        binding.editText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Fires after each change, including one cut short by the length filter, so
                    // the counter matches the text.
                    onTextChange.afterText(s!!)
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            }
        )
        binding.setDialog(this)
        return binding
    }
}
