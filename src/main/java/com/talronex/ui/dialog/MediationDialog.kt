/*
 * Shows a two-choice dialog that reports the tapped choice as 0 or 1 through onSelected, then
 * dismisses itself. It dismisses even if state is already saved.
 */
package com.talronex.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.vector.databinding.onBind.Bind
import com.talronex.databinding.FragmentMediationBinding

class MediationDialog : BaseBindingDialog() {
    /**
     * When left null, a tap still closes the dialog, but the choice is lost.
     */
    var onSelected: ((Int) -> Unit)? = null
    val firstClick = Bind.createClick {
        onSelected?.invoke(0)
        dismissAllowingStateLoss()
    }
    val secondClick = Bind.createClick {
        onSelected?.invoke(1)
        dismissAllowingStateLoss()
    }

    /** The two choices under the names the layout binds them by: cancel first, confirm second. */
    val cancelClick get() = firstClick
    val confirmClick get() = secondClick

    override fun createBinding(group: ViewGroup?): ViewDataBinding = FragmentMediationBinding.inflate(layoutInflater).apply { setMediationDialog(this@MediationDialog) }
    override fun setupView() = Unit
    override fun readArguments(bun: Bundle?) = Unit

    companion object {
        /**
         * Only constructs the dialog, so callers set onSelected before showing it.
         */
        inline fun create() = MediationDialog()
    }
}
