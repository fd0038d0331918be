package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talronex.databinding.DialogSellerCancelReasonBinding
import com.vector.databinding.onBind.OnBindHelper
import holder.BottomDialogViewHolder
import holder.DialogViewHolder

/** The seller's reason for cancelling an order: the reason tapped goes to [listener]. */
class SellerCancelReasonDialog(
    context: Context,
    val listener: (String) -> Unit
) : BaseDialog(context) {
    override fun configureWindow() = setGravity(Gravity.BOTTOM)
    override fun createViewHolder(view: View): DialogViewHolder = BottomDialogViewHolder(view)

    override fun createBinding(): ViewDataBinding =
        DialogSellerCancelReasonBinding.inflate(layoutInflater, this, false).also { it.setSellerCancelReasonDialog(this) }

    val onChoose = OnBindHelper.command { v ->
        dismiss()
        listener((v as TextView).text.toString())
    }
}
