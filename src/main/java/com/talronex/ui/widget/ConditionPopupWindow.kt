/*
 * Shows a focusable popup of conditions; choosing a position passes it to onSelect and closes the
 * window. It never dims the host window itself, but on dismiss it sets the activity window alpha
 * to 1. A non-Activity context throws at that cast.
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

import com.talronex.databinding.ConditionPopBinding as PopupConditionBinding

class ConditionPopupWindow(
    val context: Context,
    val onSelect: (Int) -> Unit
) : PopupWindow(context) {

    lateinit var binding: PopupConditionBinding

    init {
        initBinding()
        setupContent()
    }

    private fun setupContent() {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Outside taps close the popup through the same dismiss listener.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        setOnDismissListener { resetWindowAlpha() }
    }

    private fun initBinding() {
        binding = PopupConditionBinding.inflate(LayoutInflater.from(context))
        binding.setWindow(this)
    }

    /**
     * The callback runs before dismiss, with the tapped position, for example 2.
     */
    fun onChoose(pos: Int) = Bind.createClick {
        onSelect(pos)
        dismiss()
    }

    private fun resetWindowAlpha() {
        val winManager = context as Activity
        val params: WindowManager.LayoutParams = winManager.window.attributes
        params.alpha = 1f

        winManager.window.attributes = params
    }
}
