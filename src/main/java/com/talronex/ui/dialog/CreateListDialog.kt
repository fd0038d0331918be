package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.talronex.databinding.CreateListDialogBinding
import com.vector.databinding.onBind.BindingAction
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper

/**
 * Asks for a want list's name: a new list, or a rename of [content]. With [delShow] it also offers
 * to delete the list. [action] gets the name typed and whether delete was chosen.
 */
class CreateListDialog(
    context: Context,
    val delShow: Boolean = true,
    content: String = "",
    private val action: (String, Boolean) -> Unit,
) : BaseDialog(context) {

    val oldName: String = content

    private var binding: CreateListDialogBinding? = null

    private var name: String = content

    val onTextChanged = BindingAction { name = it.toString() }

    val onClickClose: BindingCommand = OnBindHelper.onClick {
        name = ""
        binding?.input?.setText("")
    }

    /** Confirms the name typed. */
    val onClick: BindingCommand = OnBindHelper.onClick {
        dismiss()
        action(name.trim(), false)
    }

    val onClickDel: BindingCommand = OnBindHelper.onClick {
        dismiss()
        action(name.trim(), true)
    }

    override fun configureWindow() {
        setGravity(Gravity.CENTER)
    }

    override fun createBinding(): ViewDataBinding =
        CreateListDialogBinding.inflate(layoutInflater, this, false).also {
            binding = it
            it.setDialog(this)
        }
}
