/*
 * Shows a centred tip that cannot be cancelled or closed from outside, so the layout's cancel
 * button, bound to onClickCancel, is its only way out.
 */
package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.talronex.databinding.DialogTipsBinding
import com.vector.databinding.onBind.OnBindHelper

class TipDialog(context: Context, val content: String) : BaseDialog(context) {
    override fun createBinding(): ViewDataBinding = DialogTipsBinding.inflate(layoutInflater, this, false).also {
        it.dialog = this
    }

    /**
     * Sets only gravity and the two cancel flags; super.configureWindow() is not called here.
     */
    override fun configureWindow() {
        setGravity(Gravity.CENTER)
        setCancelable(false)
        setDismissOnTouchOutside(false)
    }

    val onClickCancel = OnBindHelper.onClick {
        dismiss()
    }
}
