/*
 * Shows a wrap-content popup whose layout is bound to the popup itself. Construction inflates the
 * binding and then sets up the window. A click first dismisses the popup and then passes the
 * clicked view to actionHandler.
 */
package com.talronex.ui.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.talronex.databinding.PopOneBinding
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper

class ActionPopup(
    val context: Context,
    val title: String,
    val actionHandler: BindingCommand,
) : PopupWindow(context) {
    lateinit var binding: PopOneBinding

    private fun setupWindow() {
        contentView = binding.root
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
    }

    private fun inflateBinding() {
        binding = PopOneBinding.inflate(LayoutInflater.from(context)).also {
            it.setPopOneItem(this)
        }
    }

    /**
     * This is declared above the init block, so it is already set when the binding receives this
     * popup.
     */
    val itemClickHandler = OnBindHelper.create { view: View ->
        dismiss()
        actionHandler.action(view)
    }

    init {
        inflateBinding()
        // setupWindow reads binding.root, so it must run after inflateBinding.
        setupWindow()
    }
}
