/*
 * Shows a wrap-content popup from ConditionPopBinding, exposed to the layout as conditionItem.
 * createSelectListener builds click handlers, each of which reports a fixed index to onSelect and
 * then closes the popup.
 */
package com.talronex.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.talronex.databinding.ConditionPopBinding
import com.vector.databinding.onBind.OnBindHelper

class IndexPopupWindow(
    val context: Context,
    val onSelect: (Int) -> Unit,
) : PopupWindow(context) {
    lateinit var binding: ConditionPopBinding

    init {
        initBinding()
        initView()
    }

    private fun initView() {
        contentView = binding.root

        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT

        // Focus plus outside touch lets a tap outside, or the back key, close the popup, which
        // also runs the alpha reset.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        setOnDismissListener { restoreWindowAlpha(this) }
    }

    /**
     * Nothing in this class lowers the alpha, so this only undoes dimming applied elsewhere. It
     * sets 1 regardless of the earlier value.
     */
    private fun restoreWindowAlpha(popup: IndexPopupWindow) {
        val attributes = (popup.context as Activity).window.attributes

        attributes.alpha = 1f
        popup.context.window.attributes = attributes
    }

    private fun initBinding() {
        binding = ConditionPopBinding.inflate(LayoutInflater.from(context))
        binding.conditionItem = this
    }

    fun createSelectListener(index: Int) = OnBindHelper.create {
        onSelect(index)
        dismiss()
    }
}
