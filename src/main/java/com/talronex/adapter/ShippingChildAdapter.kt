/*
 * Lists ProvinceData rows with editable price fields and reports edits over AppBus. A field
 * becomes editable only through a click: clickBinding makes it focusable, focuses it, moves the
 * cursor to its end and opens the keyboard, and focusChangeBinding removes focusability once focus
 * leaves. The clicked field is kept in EditShippingActivity.editFocusNum, a static shared with
 * that activity. Each bind attaches a watcher that posts a "shipping_modify" event with the row's
 * index, code and current text.
 */
package com.talronex.adapter

import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.databinding.ShippingGroupChildBinding
import com.talronex.model.ProvinceData
import com.talronex.model.ShippingEvent
import com.talronex.ui.page.user.edit.EditShippingActivity
import com.vector.databinding.adapter.bindTextChanged
import com.vector.databinding.onBind.BindingAction
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewCheckedListener
import com.vector.design.ui.adapter.BindingViewHolder
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.util.KeyboardUtils
import options.ImageLoadOptions

class ShippingChildAdapter : SingleTypeAdapter<ProvinceData>() {
    val selectionState = ImageLoadOptions()

    val clickBinding: BindingCommand = OnBindHelper.createBindingCommand { view: View ->
        val editText = view as EditText
        // The cursor and keyboard steps below act through this static, so it is set first to hold
        // the field just clicked.
        EditShippingActivity.editFocusNum = editText
        // This is set before requestFocus, which does nothing for a view that cannot take focus.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true   //可以编辑
        view.requestFocus()                   //获取焦点
        EditShippingActivity.editFocusNum.setSelection(EditShippingActivity.editFocusNum.text.length)
        KeyboardUtils.focusAndShowKeyboard(EditShippingActivity.editFocusNum)
    }
    val focusChangeBinding: ViewCheckedListener = OnBindHelper.createChecked { view: View, hasFocus: Boolean ->
        if (!hasFocus) {
            view.isFocusable = false
            view.isFocusableInTouchMode = false  //不可选择
        }
    }

    override fun onBind(item: ProvinceData, binding: ViewDataBinding) {
        val price = (binding as ShippingGroupChildBinding).editText
        // The watcher captures the adapter's position at bind time, so an edit in the fourth row
        // reports index 3 as of its last bind.
        price.bindTextChanged(null, null, createPriceWatcher(position, price))
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.position, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    // Posts the edited price of the row to the shipping editor.
    fun createPriceWatcher(position: Int, et: EditText): BindingAction =
        OnBindHelper.TextActions.createBindingAction { editable: Editable ->
            val item = this.items?.get(position) ?: return@createBindingAction
            // Price is read from et, not from the callback's editable, and et itself goes into the
            // event so the receiver can reach the field.
            AppBus.send("shipping_modify", ShippingEvent().apply {
                type = 2
                price = et.text.toString()
                index = position
                code = item.code
                this.et = et
            })
        }

    override fun getLayoutId(): Int {
        return R.layout.item_shipping_group_child
    }
}
