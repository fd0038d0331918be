/*
 * Shows a bottom-anchored wheel of plain strings. Confirming passes the selected index to listener
 * and then dismisses; cancelling dismisses without calling it. cur starts at pos, sets the wheel's
 * first position and follows each selection, so confirming without scrolling reports pos.
 */
package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.databinding.ViewDataBinding

import com.aigestudio.wheelpicker.WheelPicker
import com.talronex.R

import base.ui.databinding.DialogBottomChoose2Binding
import holder.DialogViewHolder

import common.metrics.Dimension
import com.vector.databinding.onBind.OnBindHelper as ViewActions

import com.vector.util.Res

class BottomChooseDialog2(
    context: Context,
    val data: List<String>,
    val pos: Int = 0,
    val listener: (Int) -> Unit
): BaseDialog(context) {
    val onCancel = ViewActions.bind { dismiss() }
    val onConfirm = ViewActions.bind {
        listener(cur)
        dismiss()
    }

    var cur: Int = pos

    /**
     * Only the position is kept, so listener receives an index into data rather than the string
     * itself.
     */
    private fun onItemSelected(picker: WheelPicker, data: Any?, position: Int) { cur = position }

    override fun createBinding(): ViewDataBinding = DialogBottomChoose2Binding.inflate(layoutInflater, this, false).also { binding ->
        binding.dialog = this
        with(binding.picker) {
            this.data = this@BottomChooseDialog2.data
            setOnItemSelectedListener(::onItemSelected)
            setVisibleItemCount(5)
            setAtmospheric(true)
            // Uses cur rather than pos, so the wheel opens on the same index that confirm would
            // report.
            setSelectedItemPosition(cur)
            itemTextColor = Res.color(R.color.black_80000000)
            selectedItemTextColor = Res.color(R.color.black_333333)
            itemTextSize = Dimension.of().toPx(12)
            curtainColor = Res.color(R.color.black_80000000)
            setCurtain(true)
        }
    }

    override fun configureWindow() {
        setGravity(Gravity.BOTTOM)
    }

    override fun createViewHolder(view: View): DialogViewHolder = DialogViewHolder(view)
}
