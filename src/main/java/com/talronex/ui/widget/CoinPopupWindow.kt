/*
 * Shows a focusable dropdown of coin options; tapping a position reports it through onChosen and
 * then closes. Showing dims the host activity window to 0.7 alpha, and the dismiss listener
 * restores it to 1. The context must be an Activity, because both alpha changes cast it without a
 * guard.
 */
package com.talronex.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import com.vector.databinding.onBind.Bind

import com.talronex.databinding.PopCoinBinding as PopupCoinBinding

class CoinPopupWindow(
    val context: Context,
    val selectedIndex: Int,
    val onChosen: (Int) -> Unit
) : PopupWindow(context) {

    lateinit var binding: PopupCoinBinding

    init {
        initBinding()
        setupContent()
    }

    private fun setupContent() {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Tapping outside closes the window, which still runs the alpha reset.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        setOnDismissListener { resetWindowAlpha() }
    }

    private fun initBinding() {
        binding = PopupCoinBinding.inflate(LayoutInflater.from(context))
        binding.setWindow(this)
    }

    /**
     * Each call builds a separate click handler bound to pos; the callback runs before the window
     * closes.
     */
    fun onChoose(pos: Int) = Bind.createClick {
        onChosen(pos)
        dismiss()
    }

    /**
     * Only this three-argument overload dims the window; other show methods leave alpha unchanged.
     */
    override fun showAsDropDown(anchor: View?, xOffset: Int, yOffset: Int) {
        val params: WindowManager.LayoutParams = (context as Activity).window.attributes
        params.alpha = .7f
        // The earlier cast smart-casts context, so window is reachable here.
        context.window.attributes = params
        super.showAsDropDown(anchor, xOffset, yOffset)
    }

    private fun resetWindowAlpha() {
        val winManager = context as Activity
        val params: WindowManager.LayoutParams = winManager.window.attributes
        params.alpha = 1f

        winManager.window.attributes = params
    }
}
