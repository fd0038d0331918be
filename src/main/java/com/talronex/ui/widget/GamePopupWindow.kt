/*
 * Shows a dropdown bar of games from PopGameBarBinding, with this popup bound as gameBar and the
 * host context as lifecycle owner. Opening with showAsDropDown dims the host activity's window to
 * 0.7 alpha, and any dismissal restores it to 1. Row clicks from the item binder, and listeners
 * made by createSelectListener, report an index through onSelect and then close the popup.
 */
package com.talronex.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import com.talronex.adapter.PopGameAdapter
import com.talronex.databinding.PopGameBarBinding
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.LayoutManagers

class GamePopupWindow(
    val context: Context,
    val onSelect: (Int) -> Unit,
) : PopupWindow(context) {
    lateinit var binding: PopGameBarBinding
    /**
     * Both adapter and layoutManager are built on first read, not during construction.
     */
    val adapter by lazy { PopGameAdapter() }

    val layoutManager by lazy { LayoutManagers.create() }

    val itemClickListener = OnBindHelper.ItemClickBinder.create { v, position ->
        onSelect(position)
        dismiss()
    }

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

    /**
     * The cast on the first line lets the second line use context as an Activity. A non-Activity
     * context throws here, during dismissal.
     */
    private fun restoreWindowAlpha(popup: GamePopupWindow) {
        val attributes = (popup.context as Activity).window.attributes

        attributes.alpha = 1f
        popup.context.window.attributes = attributes
    }

    private fun initBinding() {
        binding = PopGameBarBinding.inflate(LayoutInflater.from(context))
        binding.gameBar = this
        binding.lifecycleOwner = context as LifecycleOwner
    }

    fun createSelectListener(index: Int) = OnBindHelper.create {
        onSelect(index)
        dismiss()
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        val attributes = (context as Activity).window.attributes

        attributes.alpha = 0.7f
        context.window.attributes = attributes

        super.showAsDropDown(anchor, xoff, yoff)
    }

    companion object {
        private const val TAG = "GamePopupWindow"
    }
}
