package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.livedata.ObservableInt2
import com.talronex.R
import com.talronex.base.ui.widget.showContextToast
import com.talronex.databinding.DialogBuyerCancelReasonBinding
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import holder.BottomDialogViewHolder
import holder.DialogViewHolder

/**
 * The buyer's reason for cancelling an order: five reasons, the one tapped is marked, and confirm
 * hands its text to [listener]; confirm without a reason only asks for one.
 */
class BuyerCancelReasonDialog(
    context: Context,
    val listener: (String) -> Unit
) : BaseDialog(context) {
    override fun configureWindow() = setGravity(Gravity.BOTTOM)
    override fun createViewHolder(view: View): DialogViewHolder = BottomDialogViewHolder(view)

    override fun createBinding(): ViewDataBinding =
        DialogBuyerCancelReasonBinding.inflate(layoutInflater, this, false).also { it.setDialog(this) }

    /** The reason marked, 1 to 5; 0 while none is. */
    val reasonStr = ObservableInt2(0)

    private var reason: String? = null

    fun onClickReason(index: Int): BindingCommand = OnBindHelper.command { v ->
        reason = (v as TextView).text.toString()
        reasonStr.value = index
    }

    val onClickCancel: BindingCommand = OnBindHelper.command { dismiss() }

    val onChoose: BindingCommand = OnBindHelper.command {
        val chosen = reason
        if (chosen == null) {
            context.showContextToast(context.getString(R.string.cancel_reason_missing))
        } else {
            dismiss()
            listener(chosen)
        }
    }
}
