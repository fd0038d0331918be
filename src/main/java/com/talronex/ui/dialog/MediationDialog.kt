package com.talronex.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.vector.databinding.onBind.Bind
import common.app.databinding.DialogMediationBinding

class MediationDialog : BaseBindingDialog() {
    /**
     * Gets 0 for the first choice and 1 for the second; with no callback set, either choice only
     * closes the dialog.
     */
    var onSelected: ((Int) -> Unit)? = null
    val firstClick = Bind.createClick {
        onSelected?.invoke(0)
        // Dismisses without throwing if the host's state has already been saved.
        dismissAllowingStateLoss()
    }
    val secondClick = Bind.createClick {
        onSelected?.invoke(1)
        dismissAllowingStateLoss()
    }

    override fun createBinding(group: ViewGroup?): ViewDataBinding = DialogMediationBinding.inflate(layoutInflater).apply { setDialog(this@MediationDialog) }
    override fun setupView() = Unit
    override fun readArguments(bun: Bundle?) = Unit

    companion object {
        inline fun create() = MediationDialog()
    }
}
