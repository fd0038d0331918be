/*
 * Shows a bottom-anchored wheel listing the first element of each pair in data. Confirming copies
 * the selected pair into choice, and into choice2 when one is given, then dismisses; cancelling
 * only dismisses. The wheel callback and configureWindow both write cur, which is what confirm
 * commits.
 */
package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.databinding.ViewDataBinding

import com.aigestudio.wheelpicker.WheelPicker
import com.talronex.R

import base.Holder
import base.ui.databinding.DialogBottomChooseBinding
import holder.DialogViewHolder

import com.vector.databinding.onBind.OnBindHelper as ViewActions

import kotlin.math.max

import com.vector.util.Res

class BottomChooseDialog(
    val data: List<Pair<String, String>>,
    val choice: Holder<Pair<String, String>>,
    context: Context,
    val choice2: Holder<Pair<String, String>>? = null
): BaseDialog(context) {
    val onCancel = ViewActions.bind { dismiss() }
    val onConfirm = ViewActions.bind {
        // Both holders receive the same pair; the safe call skips choice2 when it is null.
        choice.value = cur
        choice2?.value = cur
        dismiss()
    }

    /**
     * Starts null and is set only by configureWindow or by a wheel selection.
     */
    var cur: Pair<String, String>? = null

    /**
     * The wheel's labels are built from data in the same order, so the wheel position indexes data
     * directly.
     */
    private fun onItemSelected(picker: WheelPicker, data: Any?, position: Int) { cur = this.data[position] }

    override fun createBinding(): ViewDataBinding = DialogBottomChooseBinding.inflate(layoutInflater, this, false).also { binding ->
        binding.dialog = this
        with(binding.picker) {
            this.data = this@BottomChooseDialog.data.map {
                it.first
            }
            setOnItemSelectedListener(::onItemSelected)
            setVisibleItemCount(5)
            setAtmospheric(true)
            // picker's own list: preselect the current choice, or the first item if it is not present
            setSelectedItemPosition(max(data.indexOf(choice.value?.first), 0))
            itemTextColor = Res.color(R.color.half_alpha_white)
            selectedItemTextColor = Res.color(R.color.white)
            setCurtain(true)
        }
    }

    override fun configureWindow() {
        // Matches by label. With labels A and B and a stored choice labelled C, nothing matches,
        // so cur becomes the pair at index 0, which is the same row the wheel preselects.
        cur = data.firstOrNull { it.first == choice.value?.first } ?: data[0]
        setGravity(Gravity.BOTTOM)
    }

    override fun createViewHolder(view: View): DialogViewHolder = DialogViewHolder(view)
}
