/*
 * Shows the user's saved addresses and either returns one to the caller or lets the user manage
 * them, depending on the injected manager flag. initData loads the list through the view model,
 * then subscribes three bus observers that patch the view model's addresses LiveData when another
 * screen reports an address added, modified or deleted. The observers share syncDefaultAddress,
 * which keeps a single default at the top, and the add and delete paths also call
 * refreshAddressCount, which stores the size and broadcasts "address_count_changed".
 */
package com.talronex.ui.page.order

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.decoration.ListDividerDecoration
import com.braritor.binder.onSuccess
import com.talronex.R
import com.talronex.adapter.UserAddressAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.AddressActivityBinding
import com.talronex.ext.dp
import com.talronex.model.UserAddress
import com.talronex.mmkv.UserSession
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.order.OrderAddressViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.util.LayoutManagers
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class AddressActivity : BaseActivity<OrderAddressViewModel>() {

    /**
     * When false the screen is a picker: a tap sends the address on the bus and closes, and an
     * empty result redirects to the add screen. When true, taps go to the adapter's own handler.
     */
    @InjectExtra(true)
    var manager = false

    val adapter by lazy { UserAddressAdapter() }

    val decoration by lazy {
        ListDividerDecoration.create {
            it.setLineWidth(dp(1))
            it.colorRes = R.color.transparent
        }
    }

    val layoutManager by lazy {
        LayoutManagers.linear()
    }

    val itemClickListener: ViewPositionListener = OnBindHelper.ItemClickBinder.create { view, position ->
        if (!manager) {
            // If the list is not loaded or position is out of range, the payload is null.
            AppBus.send("changeAddress", viewModel.addresses.value?.getOrNull(position))
            finish()
        } else {
            // In manager mode the adapter builds the item's click handler, which is invoked with
            // the tapped view; an out-of-range position does nothing.
            viewModel.addresses.value?.getOrNull(position)?.let { adapter.createClickListener(it) }
                ?.block(view)
        }
    }

    val addClickListener: BindingCommand = OnBindHelper.create {
        // The tag matches the one AddressAddedObserver filters on.
        AddAddressActivityCreator.create("addAddress").start(this)
    }

    override fun createBinding(): ViewDataBinding {
        return AddressActivityBinding.inflate(layoutInflater).apply {
            activity = this@AddressActivity
            viewModel = this@AddressActivity.viewModel
        }
    }

    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)

        appBar.mid.configure {
            it.setTextRes(R.string.common_my_address)
        }
    }

    override fun initData() {
        viewModel.fetchAddresses()
            .onSuccess { addresses ->
                if (addresses.isNullOrEmpty() && !manager) {
                    // With no saved address in picker mode, this opens creation under the
                    // "changeAddress" tag and closes this screen; isNullOrEmpty also treats a null
                    // result as empty.
                    AddAddressActivityCreator.create("changeAddress").start(this)
                    finish()
                }
            }
            .bindActivity(this)
            .bindMessage()

        // 地址添加完毕后，刷新列表显示
        val addBus = AppBus.bind(this)
        // Every observer ignores events whose flagText differs from its own tag, so the three
        // subscriptions do not react to each other's events.
        addBus.subscribe(addBus.owner, addBus.channel, AddressAddedObserver(addBus, "addAddress", this))

        // 更新地址信息后，更新列表显示
        val modifyBus = AppBus.bind(this)
        modifyBus.subscribe(modifyBus.owner, modifyBus.channel, AddressModifiedObserver(modifyBus, "modify_address", this))

        // 删除地址信息后，更新列表显示
        val deleteBus = AppBus.bind(this)
        deleteBus.subscribe(deleteBus.owner, deleteBus.channel, AddressDeletedObserver(deleteBus, "deleteAddress", this))
    }

    /**
     * 保存地址数量到本地存储，并通知地址数量已变化
     */
    private fun refreshAddressCount() {
        // size is null if the list was never loaded; apply runs either way, so the store and
        // broadcast happen on every call.
        viewModel.addresses.value?.size.apply {
            UserSession.setAddressCount(this)
            AppBus.send("address_count_changed")
        }
    }

    /**
     * 刷新默认地址最新状态
     *
     * 若用于修改了默认选项给其他地址
     * 需要将关闭其他地址的默认标识，并把默认地址移到列表首位
     */
    private fun syncDefaultAddress(list: MutableList<UserAddress>, address: UserAddress) {
        // A non-default address keeps its position and leaves the other flags alone.
        if (address.isDefault == 0) {
            return
        }

        // Example: list [A(default), B, C] and C saved with isDefault 1, so A's flag is cleared
        // and C then moves to the front, giving [C, A, B].
        for (item in list) {
            if (address != item) {
                item.isDefault = 0
            }
        }

        list.remove(address)
        list.add(0, address)
    }

    class AddressAddedObserver(
        private val bus:Bus,
        private val tag:String,
        private val activity:AddressActivity)
        :Observer<Event> {
        override fun onChanged(event: Event) {
            // Skips events that arrive after the owner is destroyed, so a finished screen's view
            // model is not updated.
            if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            if (event.flagText != tag) return

            (event.anyValue as? UserAddress)?.let { address ->
                (activity.viewModel.addresses.value?.toMutableList() ?: mutableListOf()).apply {
                    add(address)
                    activity.syncDefaultAddress(this, address)
                    activity.viewModel.addresses.value = this
                    activity.refreshAddressCount()
                }
            }
        }
    }

    class AddressModifiedObserver(
        private val bus:Bus,
        private val tag:String,
        private val activity:AddressActivity)
        :Observer<Event> {
        override fun onChanged(event: Event) {
            if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            if (event.flagText != tag) return

            (event.anyValue as? UserAddress)?.let { address ->
                (activity.viewModel.addresses.value?.toMutableList() ?: mutableListOf()).apply {
                    // indexOf relies on UserAddress equality. If nothing matches, the event is
                    // dropped. The count is not refreshed because a replacement keeps the size.
                    val index = indexOf(address)
                    if (index >= 0) {
                        set(index, address)
                        activity.syncDefaultAddress(this, address)
                        activity.viewModel.addresses.value = this
                    }
                }
            }
        }
    }

    class AddressDeletedObserver(
        private val bus:Bus,
        private val tag:String,
        private val activity:AddressActivity)
        :Observer<Event> {
        override fun onChanged(event: Event) {
            if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            if (event.flagText != tag) return

            (event.anyValue as? UserAddress)?.let { address ->
                val live = activity.viewModel.addresses
                // If the list was never loaded there is nothing to delete, so neither the value
                // nor the stored count changes.
                live.value?.toMutableList()?.apply {
                    remove(address)
                    live.value = this
                    activity.refreshAddressCount()
                }
            }
        }
    }
}
