/*
 * Offers a bottom sheet of preset return reasons and hands the tapped one to the listener given at
 * construction. reason supplies the options, and onChoose handles a tap.
 */
package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.databinding.BackGoodReasonDialogBinding
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.Res
import holder.BottomDialogViewHolder
import holder.DialogViewHolder

class BackGoodReasonDialog(
    context: Context,
    val type: Int,
    val listener: (String) -> Unit
) : BaseDialog(context) {
    override fun configureWindow() = setGravity(Gravity.BOTTOM)
    override fun createViewHolder(view: View): DialogViewHolder = BottomDialogViewHolder(view)

    override fun createBinding(): ViewDataBinding = BackGoodReasonDialogBinding.inflate(
        layoutInflater,
        this,
        false
    ).also {
        it.dialog = this
    }

    /**
     * The list is built on first access. Type 1 gives the three money reasons and any other type
     * gives the three goods reasons. Both end with the fourth money reason, so there are always
     * four entries; type 2 yields good_1, good_2, good_3, money_4.
     */
    val reason: List<String> by lazy {
        arrayListOf<String>().apply {
            if (type == 1) {
                add(Res.getString(R.string.reason_back_money_1))
                add(Res.getString(R.string.reason_back_money_2))
                add(Res.getString(R.string.reason_back_money_3))
            } else {
                add(Res.getString(R.string.reason_back_good_1))
                add(Res.getString(R.string.reason_back_good_2))
                add(Res.getString(R.string.reason_back_good_3))
            }
            add(Res.getString(R.string.reason_back_money_4))
        }
    }

    /**
     * The tapped view must be a TextView, because its text is what the listener receives. The
     * sheet is dismissed before the listener runs.
     */
    val onChoose = OnBindHelper.command { v ->
        dismiss()
        listener((v as TextView).text.toString())
    }
}
