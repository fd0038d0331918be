package com.talronex.ui.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.talronex.databinding.DynamicLinkDialogBinding

/**
 * Asks for a link to put into a post; the typed link goes to the confirm listener and the dialog
 * closes.
 */
class DynamicLinkDialog() : BaseBindingDialog() {

    constructor(context: Context) : this()

    private var onConfirm: ((String) -> Unit)? = null

    val model = DynamicLinkViewModel(
        onSubmit = { link ->
            onConfirm?.invoke(link)
            dismissAllowingStateLoss()
        },
        onClose = { dismissAllowingStateLoss() },
    )

    fun setOnConfirm(listener: (String) -> Unit) {
        onConfirm = listener
    }

    override fun createBinding(container: ViewGroup?): ViewDataBinding =
        DynamicLinkDialogBinding.inflate(layoutInflater, container, false).apply {
            dialogModel = model
        }
}
