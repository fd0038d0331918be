/*
 * Shows a dropdown option popup from PopCoinBinding, exposed to the layout as coinItem along with
 * the caller's position. createSelectListener yields handlers that pass a fixed index to callback
 * and close the popup. showAsDropDown dims the host window to 0.7 alpha before showing, and the
 * dismiss listener returns it to 1, so the two must stay paired.
 */
package com.talronex.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.talronex.databinding.PopCoinBinding
import com.vector.databinding.onBind.OnBindHelper

class OptionPopupWindow(
    val context: Context,
    val position: Int,
    val callback: (Int) -> Unit,
) : PopupWindow(context) {
    lateinit var binding: PopCoinBinding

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
        setBackgroundDrawable(BitmapDrawable())
        setOnDismissListener { restoreWindowAlpha(this) }
    }

    private fun restoreWindowAlpha(popup: OptionPopupWindow) {
        val attributes = (popup.context as Activity).window.attributes

        attributes.alpha = 1f
        popup.context.window.attributes = attributes
    }

    private fun initBinding() {
        binding = PopCoinBinding.inflate(LayoutInflater.from(context))
        binding.coinItem = this
    }

    /**
     * The index is captured when the listener is made, so a handler built for 2 always reports 2.
     */
    fun createSelectListener(index: Int) = OnBindHelper.create {
        callback(index)
        dismiss()
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        // Read, change and reassign: the changed attributes only take effect once they are set
        // back on the window.
        val attributes = (context as Activity).window.attributes

        attributes.alpha = 0.7f
        context.window.attributes = attributes

        super.showAsDropDown(anchor, xoff, yoff)
    }
}
