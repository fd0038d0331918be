/*
 * Shows an exit prompt with three buttons: give up, save and miss. Each button runs its optional
 * callback, set by the caller, and then dismisses the dialog, so an unset callback just closes it.
 * The dialog reads no arguments and sets up nothing beyond binding itself to the layout.
 */
package com.talronex.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.vector.databinding.onBind.Bind
import com.talronex.databinding.DialogDynamicExitBinding
import core.app.ui.dialog.BaseDialog
import app.livedata.ObservableBoolean2 as ObservableBoolean

class DynamicExitDialog : BaseBindingDialog() {
    var giveUpAction: (() -> Unit)? = null
    var saveAction: (() -> Unit)? = null
    var missAction: (() -> Unit)? = null

    val visibleState = ObservableBoolean(true)

    val giveUpBinder = Bind.click {
        // The callback runs before dismiss, while the dialog is still showing.
        giveUpAction?.invoke()
        dismiss()
    }

    val saveBinder = Bind.click {
        saveAction?.invoke()
        dismiss()
    }

    val missBinder = Bind.click {
        missAction?.invoke()
        dismiss()
    }

    override fun getThemeRes(): Int = R.style.animate_dialog

    override fun createBinding(containerView: ViewGroup?): ViewDataBinding = DialogDynamicExitBinding
        .inflate(layoutInflater, containerView, false).also {
            it.dialog = this
        }

    override fun setupView() {}

    override fun readArguments(arguments: Bundle?) {}
}
