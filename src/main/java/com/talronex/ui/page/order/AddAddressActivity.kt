package com.talronex.ui.page.order

import androidx.databinding.ViewDataBinding
import app.events.EventNames
import app.livedata.ObservableString
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showContextToast
import com.talronex.databinding.ActivityAddAddressBinding
import com.talronex.model.UserAddress
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.AddressDialog2
import com.talronex.viewmodel.order.AddAddressViewModel
import com.vector.databinding.onBind.BindingAction
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * Adds an address, or edits [oldAddress]. The saved address is sent on the bus under [flagText]
 * ("addAddress", "changeAddress" or "modify_address"), which is how the address list and the order
 * screen learn of it; a deleted one goes as [EventNames.deleteAddress].
 */
@Creator
class AddAddressActivity : BaseActivity<AddAddressViewModel>() {

    @InjectExtra
    var flagText: String? = null

    @InjectExtra(true)
    var oldAddress: UserAddress? = null

    private var binding: ActivityAddAddressBinding? = null

    val addressModel: UserAddress by lazy { oldAddress ?: UserAddress() }

    /** The area code shown before the phone input. */
    val phoneText = ObservableString("+86")

    // The binding shows the name in phoneInput, the phone in detailInput and the street address in
    // nameInput; every edit is copied back into addressModel.
    val textChangeAction = BindingAction {
        binding?.let {
            addressModel.name = it.phoneInput.text.toString()
            addressModel.phone = it.detailInput.text.toString()
            addressModel.address = it.nameInput.text.toString()
        }
    }

    val onPhoneClick: BindingCommand = OnBindHelper.onClick {
        binding?.detailInput?.requestFocus()
    }

    val onAddressClick: BindingCommand = OnBindHelper.onClick {
        AddressDialog2(this).apply {
            listener = { province, city, district ->
                addressModel.province = province
                addressModel.city = city
                addressModel.district = district
                this@AddAddressActivity.binding?.invalidateAll()
            }
        }.show()
    }

    val onSaveClick: BindingCommand = OnBindHelper.onClick {
        val message = when {
            addressModel.name.isNullOrBlank() -> R.string.error_input_name
            addressModel.phone.isNullOrBlank() -> R.string.error_input_phone
            addressModel.province.isNullOrBlank() -> R.string.error_input_area
            addressModel.address.isNullOrBlank() -> R.string.error_input_address
            else -> null
        }
        if (message != null) {
            showContextToast(Res.string(message))
            return@onClick
        }
        addressModel.isDefault = if (binding?.defaultSwitch?.isChecked == true) 1 else 0
        viewModel.save(addressModel)
            .onSuccess { saved ->
                AppBus.send(flagText ?: "addAddress", saved)
                finish()
            }
            .bindLoading(this)
            .bindMessage()
    }

    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)
        appBar.mid.configure {
            setTextRes(if (oldAddress == null) R.string.address_add else R.string.address_edit)
        }
        // An existing address can be deleted; the address list removes its row.
        oldAddress?.let { address ->
            appBar.end.addText { text = Res.string(R.string.common_delete) }.setOnClickListener {
                viewModel.delete(address)
                    .onSuccess {
                        AppBus.send(EventNames.deleteAddress, address)
                        finish()
                    }
                    .bindLoading(this)
                    .bindMessage()
            }
        }
    }

    override fun createBinding(): ViewDataBinding =
        ActivityAddAddressBinding.inflate(layoutInflater).also {
            binding = it
            it.activity = this
            it.defaultSwitch.isChecked = addressModel.isDefault == 1
        }
}
