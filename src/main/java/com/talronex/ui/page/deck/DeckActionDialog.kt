/*
 * Shows a dialog with three bound commands, and each one runs an optional callback set by the
 * caller and then dismisses the dialog. createBinding inflates the layout and gives it this
 * dialog, so the layout's views can reach the commands. Each callback is read when its button is
 * clicked, so it can be set at any time before a click.
 */
package com.talronex.ui.page.deck

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.talronex.databinding.DialogEditDeckExitBinding
import com.talronex.ui.dialog.BaseBindingDialog
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper

class DeckActionDialog : BaseBindingDialog() {
    var confirmAction: (() -> Unit)? = null

    var cancelAction: (() -> Unit)? = null

    var neutralAction: (() -> Unit)? = null

    /**
     * When the callback is null, the click only dismisses the dialog.
     */
    val confirmClickListener: BindingCommand = OnBindHelper.command {
        confirmAction?.invoke()

        dismiss()
    }

    val cancelClickListener = OnBindHelper.command {
        cancelAction?.invoke()

        dismiss()
    }

    val neutralClickListener = OnBindHelper.command {
        neutralAction?.invoke()

        dismiss()
    }

    override fun readArguments(bundle: Bundle?) {
    }

    override fun setupView() {
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(container: ViewGroup?): ViewDataBinding =
        DialogEditDeckExitBinding.inflate(layoutInflater).apply {
            dialog = this@DeckActionDialog
        }
}
