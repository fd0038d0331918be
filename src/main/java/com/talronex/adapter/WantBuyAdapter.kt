/*
 * Lists want-to-buy entries. On click, it asks the hosting WantBuyActivity to show a popup for
 * that entry, anchored to the clicked view.
 */
package com.talronex.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.WantBuyList
import com.talronex.ui.page.user.WantBuyActivity
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * Without an activity, clicks do nothing.
 */
class WantBuyAdapter(val activity: WantBuyActivity? = null) : SingleTypeAdapter<WantBuyList>() {

    override fun onBind(data: WantBuyList, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, data)
    }

    /**
     * The entry is captured when the listener is created.
     */
    fun createClickListener(h: WantBuyList): BindingCommand = OnBindHelper.create { view: View ->
        activity?.showItemPopup(h, view)
    }

    override fun getLayoutId(): Int = R.layout.item_want_buy_list
}
