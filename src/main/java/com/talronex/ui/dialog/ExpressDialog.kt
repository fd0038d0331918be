package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.base.ui.widget.showContextToast
import com.talronex.databinding.DialogExpressBinding
import holder.BottomDialogViewHolder
import holder.DialogViewHolder

/**
 * The courier an order ships with: [companies] listed, one picked; confirm hands it to [listener],
 * and without one only asks for it.
 */
class ExpressDialog(
    context: Context,
    private val companies: List<String>,
    private val listener: (String) -> Unit
) : BaseDialog(context) {
    override fun configureWindow() = setGravity(Gravity.BOTTOM)
    override fun createViewHolder(view: View): DialogViewHolder = BottomDialogViewHolder(view)

    override fun createBinding(): ViewDataBinding = DialogExpressBinding.inflate(layoutInflater, this, false).also {
        it.setExpressDialog(this)
        it.expressList.choiceMode = ListView.CHOICE_MODE_SINGLE
        it.expressList.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, companies)
        it.secondText.setOnClickListener { dismiss() }
        it.thirdText.setOnClickListener { _ ->
            val picked = companies.getOrNull(it.expressList.checkedItemPosition)
            if (picked == null) {
                context.showContextToast(context.getString(R.string.express_missing))
            } else {
                dismiss()
                listener(picked)
            }
        }
    }
}
