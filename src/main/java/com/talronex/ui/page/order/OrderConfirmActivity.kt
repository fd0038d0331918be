/*
 * Shows an order preview for the user given by uid and submits it. initData registers the address
 * and result observers, then loads the preview through onRetry, which also serves as the
 * page-state retry. Choosing an address elsewhere posts a "changeAddress" bus event. The handler
 * stores that address in the view model and asks the server to apply it. Submitting requires both
 * an address and a loaded preview. When confirmResult emits, this page closes and opens the new
 * order's detail page.
 */
package com.talronex.ui.page.order

import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.braritor.binder.observeError
import com.talronex.R
import com.talronex.adapter.OrderProductAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Event
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.withPageState
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showContextToast
import com.talronex.databinding.ActivityOrderConfirmBinding
import com.talronex.model.Constants
import com.talronex.model.UserAddress
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.widget.NoScrollListView
import com.talronex.viewmodel.order.OrderConfirmViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.util.LayoutManagers
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.livedata.observeValue

@Creator
class OrderConfirmActivity : BaseActivity<OrderConfirmViewModel>() {
    /**
     * Passed to loadPreview, changeAddress and submitOrder; its initial value is 0.
     */
    @InjectExtra
    var uid = 0

    /**
     * The note sent with the order is read from this view at submit time.
     */
    val et: EditText by bindView(R.id.et)

    val adapter by lazy { OrderProductAdapter(this) }
    val layoutManager by lazy { LayoutManagers.createLinearManager() }

    val addressClick = OnBindHelper.command {
        AddressActivityCreator.create().start(this@OrderConfirmActivity)
    }

    val submitClick = OnBindHelper.command {
        if (vm().address.value == null) {
            showContextToast(Res.string(R.string.error_no_address))
            return@command
        }
        // Nothing to submit until the preview has loaded
        vm().previewData.value?.productQuantity ?: return@command

        vm().submitOrder(uid, et.text.toString()).bindLoading(this@OrderConfirmActivity).bindMessage()
    }

    val shopListView: NoScrollListView by bindView(R.id.shopListView)

    override fun createBinding(): ViewDataBinding {
        return ActivityOrderConfirmBinding.inflate(layoutInflater).apply {
            activity = this@OrderConfirmActivity
            viewModel = vm()
        }
    }

    override fun initData() {
        super.initData()
        // Registers bus and result observers, so it must run only once; a second call would add
        // duplicate observers.
        observeAddressChange()
        shopListView.isNestedScrollingEnabled = false
        onRetry()

    }

    override fun onRetry() {
        vm().loadPreview(uid)
            .withPageState(this, needToast = false)
            .observeError { error ->
                if (error.code.isEmpty() || error.message.isNullOrEmpty()) {
                    showContextToast("订单异常，请重新下单")
                    finish()
                } else {
                    UseDialog(this).apply {
                        content.value = error.message
                        leftButtonVisible.value = false
                        onConfirm = this@OrderConfirmActivity::finish
                    }.show()
                }
            }
    }

    private fun observeAddressChange() {
        val bus = AppBus.of(this)
        bus.observe(bus.owner, bus.events, Observer<Event> { event ->
            if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED && event.key == "changeAddress") {
                val address = event.anyValue
                // Values of any other type under the same key are ignored.
                if (address is UserAddress) {
                    vm().address.value = address
                    // The address is shown immediately, before the server confirms the change.
                    // Only the message of that call is bound, so no loading indicator appears.
                    vm().changeAddress(uid, address.id).bindMessage()
                }
            }
        })

        vm().confirmResult.observeValue {
            // finish only schedules the close, so the detail page below still starts with this
            // activity as its context.
            this@OrderConfirmActivity.finish()

            // from is set only for the warehouse seller id, passed as a string. payNow forwards
            // the result's flag to the detail page.
            OrderDetailActivityCreator.create(it.orderId)
                .apply { if (uid == Constants.WAREHOUSE_SELLER_USER_ID) from(Constants.WAREHOUSE_SELLER_USER_ID.toString()) }
                .payNow(it.payNow)
                .start(this@OrderConfirmActivity)
        }
    }

    override fun initNavBar() {
        appBar.setBackgroundColor(Res.color(R.color.white))
        appBar.setupBackNav(this)
        appBar.mid.configure { it.setTextRes(R.string.common_order_detail) }
    }
}
