/*
 * A confirm/cancel dialog whose layout binds the two click commands below. Confirm runs the
 * optional onConfirm callback and then dismisses, while cancel only dismisses; both use
 * dismissAllowingStateLoss so closing still works after the host has saved its state.
 */
package com.talronex.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.talronex.databinding.SavePictureFragmentBinding
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper

class CallbackDialog : BaseBindingDialog() {
    val confirmClick: BindingCommand = OnBindHelper.create {
        onConfirm?.invoke()
        dismissAllowingStateLoss()
    }
    val cancelClick: BindingCommand = OnBindHelper.create {
        dismissAllowingStateLoss()
    }

    /**
     * Held only in memory and not in the arguments, so a dialog recreated by the system has no
     * callback and confirm then just dismisses.
     */
    var onConfirm: (() -> Unit)? = null

    override fun createBinding(container: ViewGroup?): ViewDataBinding {
        return SavePictureFragmentBinding.inflate(layoutInflater).apply {
            dialog = this@CallbackDialog
        }
    }

    override fun setupView() {
    }

    override fun readArguments(bundle: Bundle?) {
    }

    companion object Factory {
        fun newInstance(): CallbackDialog {
            return CallbackDialog()
        }
    }
}
