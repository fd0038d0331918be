/*
 * Shows a wrap-content confirmation popup with a caller-supplied title, built from
 * PopReviewBinding with this popup bound as its adapter. The confirm listener closes the popup,
 * then forwards the click to the BindingCommand's block.
 */
package com.talronex.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.talronex.R
import com.talronex.databinding.PopReviewBinding
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper

class ConfirmPopupWindow(
    val context: Context,
    val title: String,
    val onConfirm: BindingCommand,
) : PopupWindow(context) {
    lateinit var binding: PopReviewBinding

    val confirmClickListener = OnBindHelper.create {
        dismiss()
        onConfirm.block(it)
    }

    init {
        initBinding()
        initView()
    }

    private fun initView() {
        contentView = binding.root
        // The title is set straight on the inflated view, so it is in place before the popup is
        // first shown.
        contentView.findViewById<TextView>(R.id.tvTitle).text = title

        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT

        isFocusable = true
        isOutsideTouchable = true
        // Zero turns off the show and hide animations.
        animationStyle = 0
        setBackgroundDrawable(ColorDrawable())
    }

    private fun initBinding() {
        binding = PopReviewBinding.inflate(LayoutInflater.from(context))

        binding.adapter = this
    }
}
