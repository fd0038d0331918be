/*
 * Shows a dropdown sort menu from PopWantBuyBinding, bound to the layout as popup. Each listener
 * from createSelectListener reports its index to onSelect, then dismisses. showAsDropDown dims the
 * host activity to 0.7 alpha. Dismissing, whether by a choice, a tap outside or the back key, sets
 * it back to 1.
 */
package com.talronex.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.talronex.databinding.PopWantBuyBinding
import com.vector.databinding.onBind.OnBindHelper

class SortPopupWindow(
    val context: Context,
    val onSelect: (Int) -> Unit,
) : PopupWindow(context) {
    lateinit var binding: PopWantBuyBinding

    init {
        initBinding()
        initView()
    }

    private fun initView() {
        contentView = binding.root

        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT

        isFocusable = true
        isOutsideTouchable = true
        // The drawable has no bitmap, so it draws nothing and only the inflated layout is visible.
        setBackgroundDrawable(BitmapDrawable())
        setOnDismissListener { restoreWindowAlpha(this) }
    }

    private fun restoreWindowAlpha(popup: SortPopupWindow) {
        val attributes = (popup.context as Activity).window.attributes

        attributes.alpha = 1f
        popup.context.window.attributes = attributes
    }

    private fun initBinding() {
        binding = PopWantBuyBinding.inflate(LayoutInflater.from(context))
        binding.popup = this
    }

    fun createSelectListener(index: Int) = OnBindHelper.create {
        // The callback runs before dismiss, so the host window is still dimmed while onSelect
        // executes.
        onSelect(index)
        dismiss()
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        val attributes = (context as Activity).window.attributes

        attributes.alpha = 0.7f
        context.window.attributes = attributes

        super.showAsDropDown(anchor, xoff, yoff)
    }
}
