/*
 * Lets the user enter a new price for an order and submit it, with the layout bound to this
 * activity's public fields. The text watcher keeps the view model's priceFactor at the sum of the
 * two inputs, and initData seeds it with the order's current price. The submit command parses both
 * inputs and calls changePrice; on success it posts an app-bus event and closes the page.
 * createBinding must run before the watcher or the submit command fires, because both read the
 * inputs through the stored binding.
 */
package com.talronex.ui.page.order

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.send
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showContextToast
import com.talronex.databinding.ActivityChangeOrderPriceBinding
import com.talronex.model.OrderDetailInfo
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.talronex.viewmodel.order.OrderPriceViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.Res
import formatter.PriceFormatter
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class ChangeOrderPriceActivity : BaseActivity<OrderPriceViewModel>() {
    /**
     * Kept so the click and text callbacks can read the inputs. It stays null until createBinding
     * runs, and every read goes through safe calls.
     */
    private var binding: ActivityChangeOrderPriceBinding? = null

    @InjectExtra
    var order: OrderDetailInfo? = null

    /** The order under the name the layout reads it by. */
    val orderDetailInfo: OrderDetailInfo? get() = order

    val priceWatcherHolder = PriceFormatter()

    val helpLinkClick = OnBindHelper.command {
        CommonWebViewActivityCreator.create("https://api.shop.example/api/market/articles?type=seller_fee_rate")
            .start(this@ChangeOrderPriceActivity)
    }

    /**
     * Blank or non-numeric input counts as 0. For example, 12.5 in the price field with an empty
     * confirm field sets priceFactor to 12.5.
     */
    val priceTextWatcher = OnBindHelper.Text.textChanged { _, _, _, _ ->
        val price = binding?.priceInput?.text?.toString()?.toFloatOrNull() ?: 0f
        val confirmPrice = binding?.confirmInput?.text?.toString()?.toFloatOrNull() ?: 0f
        vm().priceFactor.value = price + confirmPrice
    }

    val submitClick = OnBindHelper.command {
        // Without an injected order there is no id to send, so the click does nothing.
        val orderInfo = order ?: return@command

        try {
            var input = binding?.priceInput?.text?.toString()
            // An empty price field stops the submit with no message. Only the confirm field may be
            // left blank, and it is then treated as 0.
            if (input.isNullOrEmpty()) return@command
            // toFloat throws on text such as "1.2.3"; the catch below turns that into a toast
            // instead of a crash.
            val price = input.toFloat()

            input = binding?.confirmInput?.text?.toString()
            val confirmPrice = if (input.isNullOrEmpty()) 0f else input.toFloat()

            vm().changePrice(orderInfo.id, price, confirmPrice)
                .onSuccess {
                    // Posted on the app bus under this key before the page finishes, so pages
                    // observing that key can react.
                    AppBus.send("update_order_price_success")
                    this@ChangeOrderPriceActivity.finish()
                }
                .bindLoading(this@ChangeOrderPriceActivity)
                .bindMessage()
        } catch (e: Throwable) {
           showContextToast(Res.string(R.string.shop_price_err))
        }
    }

    override fun createBinding(): ViewDataBinding {
        return ActivityChangeOrderPriceBinding.inflate(layoutInflater).apply {
            binding = this
            activity = this@ChangeOrderPriceActivity
            viewModel = vm()
        }
    }

    override fun initData() {
        super.initData()
        // priceFactor starts at the order's existing price until the first edit replaces it with
        // the typed sum. It is null when no order was injected.
        vm().priceFactor.value = order?.orderPrice
    }

    override fun initNavBar() {
        navBar().setupBackNav(this)
        navBar().mid.configure { it.setTextRes(R.string.common_change_price) }
    }
}
