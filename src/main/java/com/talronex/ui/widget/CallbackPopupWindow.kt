/*
 * Builds a wrap-content popup from PopCopyBinding and hands itself to the layout as copy info. The
 * confirm listener closes the popup and then calls onConfirm. Closing resets the host activity's
 * window alpha to 1.
 */
package com.talronex.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.talronex.databinding.PopCopyBinding
import com.vector.databinding.onBind.OnBindHelper

class CallbackPopupWindow(val context: Context, onConfirm: () -> Unit) : PopupWindow(context) {
    lateinit var binding: PopCopyBinding

    /**
     * Because dismiss runs first, the alpha reset has already happened by the time onConfirm is
     * called, if the popup was showing.
     */
    val confirmListener = OnBindHelper.create {
        dismiss()
        onConfirm()
    }

    init {
        initBinding()
        initView()
    }

    private fun initView() {
        contentView = binding.root

        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT

        setBackgroundDrawable(BitmapDrawable())
        setOnDismissListener { restoreWindowAlpha(this) }
    }

    private fun restoreWindowAlpha(popup: CallbackPopupWindow) {
        // A failed cast or window access is swallowed, so dismissing cannot throw from here.
        runCatching {
            val attributes = (popup.context as Activity).window.attributes
            attributes.alpha = 1f
            popup.context.window.attributes = attributes
        }
    }

    private fun initBinding() {
        binding = PopCopyBinding.inflate(LayoutInflater.from(context))
        binding.setCopyInfo(this)
    }
}
