/*
 * Shows a small popup with one action: tapping it closes the window and then runs the supplied
 * click callback. Dismissing sets the host activity window alpha back to 1, and any failure while
 * doing so, such as a non-Activity context, is swallowed.
 */
package com.talronex.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import com.vector.databinding.onBind.Bind

import com.talronex.databinding.PopCopyBinding as PopupCopyBinding

class CopyPopupWindow(val context: Context, click: () -> Unit) : PopupWindow(context) {

    lateinit var binding: PopupCopyBinding

    /**
     * Dismiss runs first, so the callback executes after the popup has closed.
     */
    val onClick = Bind.createClick {
        dismiss()
        click()
    }

    init {
        initBinding()
        setupContent()
    }

    /**
     * Focus and outside-touch settings are left at PopupWindow's defaults here.
     */
    private fun setupContent() {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(BitmapDrawable())
        setOnDismissListener { resetWindowAlpha() }
    }

    private fun initBinding() {
        binding = PopupCopyBinding.inflate(LayoutInflater.from(context))
        binding.setWindow(this)
    }

    private fun resetWindowAlpha() {
        try {
            val winManager = context as Activity
            val params: WindowManager.LayoutParams = winManager.window.attributes
            params.alpha = 1f

            winManager.window.attributes = params
        } catch (e: Throwable) {
        }
    }
}
