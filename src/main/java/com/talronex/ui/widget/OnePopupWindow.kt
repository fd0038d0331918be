/*
 * Small focusable popup that shows message and passes a single click on to a command supplied by
 * the caller. The layout gets the popup as its binding variable but, unlike the other popups here,
 * no lifecycle owner.
 */
package com.talronex.ui.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import com.talronex.databinding.PopOneBinding as PopupOneBinding
import com.vector.databinding.onBind.BindingCommand as BindingProperty
import com.vector.databinding.onBind.Bind

class OnePopupWindow(
    private val appContext: Context,
    val message: String,
    val callback: BindingProperty,
) :
    PopupWindow(appContext) {

    lateinit var binding: PopupOneBinding

    val context: Context get() = appContext

    /**
     * Dismisses before running the callback's action, so the popup is already closed even if the
     * action opens another window or throws; the clicked view is passed on unchanged.
     */
    val onClick: BindingProperty = Bind.click {
        dismiss()
        callback.action.invoke(it)
    }

    init {
        bindLayout()
        initView()
    }

    private fun initView() {
        contentView = binding.root
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
    }

    private fun bindLayout() {
        binding = PopupOneBinding.inflate(LayoutInflater.from(appContext))
        binding.setPopup(this)
    }
}
