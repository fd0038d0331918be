/*
 * Binds shipping-group rows that each have an editable price field and share the focus handlers.
 * Each bind builds a text watcher for that row's position and field. When the text is all digits,
 * it writes the price to the group and to all of its provinces. After 100 ms it refreshes the
 * group's own adapter and posts a shipping_modify event on AppBus. suppressTextWatcher lets a
 * caller change text without triggering this path.
 */
package com.talronex.adapter

import android.text.Editable
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.databinding.ShippingGroupItemBinding
import com.talronex.model.ShippingData
import com.talronex.model.ShippingEvent
import com.talronex.viewmodel.user.edit.EditShippingViewModel
import com.vector.databinding.adapter.setTextWatcher
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.BindingViewHolder
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.ext.runDelayed

class ShippingGroupAdapter(val viewModel: EditShippingViewModel) : SingleTypeAdapter<ShippingData>() {

    val focusClick = OnBindHelper.onClick(ShippingEditFocusHandler)

    val focusChange = OnBindHelper.onFocusChange(ShippingFocusChangeHandler)

    /**
     * One-shot flag shared by all rows: the first watcher to fire after it is set skips its change
     * and clears it.
     */
    var suppressTextWatcher: Boolean = false

    // Copies a numeric group price to all its provinces, then reports the change on the bus
    fun createPriceWatcher(position: Int, et: EditText) = OnBindHelper.Text.afterTextChanged { s: Editable ->
        if (suppressTextWatcher) {
            // Only one change is skipped per setting of the flag.
            suppressTextWatcher = false
        } else if (s.isNotEmpty()) {
            // "120" passes, while "12.5" or "-3" leave every price unchanged; empty text never
            // reaches this check.
            if (s.matches("\\d+".toRegex())) {
                // position is the one captured when this row was bound.
                items?.get(position)?.let {
                    it.price = s.toString()
                    it.provinces?.forEach {
                        // Every province gets the group's price, overwriting any price it had of
                        // its own.
                        it.price = s.toString()
                    }
                    // The event reads et's text when the delay ends, 100 ms later, so it can
                    // differ from s if typing continued.
                    runDelayed(delay = 100L) {
                        it.adapter.notifyDataSetChanged()
                        val event = ShippingEvent()
                        event.type = 1
                        event.price = et.text.toString()
                        event.index = position
                        event.et = et
                        AppBus.bus.post("shipping_modify", event)
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.item_shipping_group

    override fun onBind(item: ShippingData, binding: ViewDataBinding) {
        val text = (binding as ShippingGroupItemBinding).remarkInput
        // The watcher gets this bind's position and the same EditText, so posted events report
        // which row and field changed.
        setTextWatcher(text, null, null, createPriceWatcher(position, text))
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.position, position)
        binding.setVariable(BR.viewModel, viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }
}
