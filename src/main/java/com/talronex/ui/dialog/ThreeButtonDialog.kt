/*
 * A dialog with confirm, cancel and neutral buttons; each click runs its stored callback, if one
 * is set, and then dismisses the dialog. The callbacks can only be assigned through the setter
 * methods, and passing null clears one. The layout binds to this dialog through its dialog
 * variable. enabled starts true, and showMiddle returns that same instance rather than a separate
 * flag.
 */
package com.talronex.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.databinding.DialogDynamicExitBinding
import com.vector.databinding.onBind.OnBindHelper
import app.livedata.ObservableBoolean2

class ThreeButtonDialog : BaseBindingDialog() {
    var onConfirm: (() -> Unit)? = null
        private set
    var onCancel: (() -> Unit)? = null
        private set
    var onNeutral: (() -> Unit)? = null
        private set

    fun setConfirmCallback(onConfirm: (() -> Unit)?) {
        this.onConfirm = onConfirm
    }

    fun setCancelCallback(onCancel: (() -> Unit)?) {
        this.onCancel = onCancel
    }

    fun setNeutralCallback(onNeutral: (() -> Unit)?) {
        this.onNeutral = onNeutral
    }

    val enabled = ObservableBoolean2(true)

    /*
     * The post screen's names: the publish button shows while showMiddle is true, "save as draft"
     * is the cancel slot and "give up" the neutral one.
     */
    val showMiddle: ObservableBoolean2 get() = enabled

    /**
     * Save fills the cancel slot. Exit and cancel both fill the neutral slot, so whichever of
     * these two is called last is the one that runs.
     */
    fun setOnSaveClick(action: () -> Unit) = setCancelCallback(action)

    fun setOnExitClick(action: () -> Unit) = setNeutralCallback(action)

    fun setOnCancelClick(action: () -> Unit) = setNeutralCallback(action)

    /**
     * Inflates against the container without attaching, leaving the attaching to the dialog.
     */
    override fun createBinding(container: ViewGroup?): ViewDataBinding {
        return DialogDynamicExitBinding.inflate(layoutInflater, container, false).apply {
            dialog = this@ThreeButtonDialog
        }
    }

    override fun readArguments(args: Bundle?) {}

    override fun getThemeRes(): Int = R.style.animate_dialog

    override fun setupView() {}

    val confirmClick = OnBindHelper.create {
        onConfirm?.invoke()
        dismiss()
    }

    val cancelClick = OnBindHelper.create {
        onCancel?.invoke()
        dismiss()
    }

    val neutralClick = OnBindHelper.create {
        onNeutral?.invoke()
        dismiss()
    }
}
