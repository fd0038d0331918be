/*
 * Lists saved addresses. A click opens the add-address screen in "modify_address" mode, with the
 * row's address as the one to edit.
 */
package com.talronex.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.UserAddress
import com.talronex.ui.page.order.AddAddressActivityCreator
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter

class UserAddressAdapter : SingleTypeAdapter<UserAddress>() {

    override fun onBind(data: UserAddress, binding: ViewDataBinding) {
        binding.setVariable(BR.item, data)
        binding.setVariable(BR.owner, this)
    }

    /**
     * The address is captured when the listener is made, so the click edits that object even if
     * the list later changes.
     */
    fun createClickListener(address: UserAddress): BindingCommand = OnBindHelper.create { view: View ->
        AddAddressActivityCreator.create("modify_address")
            .oldAddress(address).start(view.context)
    }

    override fun getLayoutId(): Int = R.layout.item_address
}
