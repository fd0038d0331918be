/*
 * Shows one order to its seller and offers the next step for the order's status. initData observes
 * the view model's detail and trace, then loads the order, the courier list and the trace. Each
 * new detail runs show, which fills the views and binds the two action buttons for that status.
 * Every action goes through act, so a success broadcasts "order_state_changed" and reloads the
 * order, which runs show again with the new status. binding is set only in createBinding, and
 * initView and show read it, so they rely on createBinding having run first.
 */
package com.talronex.ui.page.order

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.braritor.binder.Binder
import com.talronex.R
import com.talronex.adapter.ExpressAdapter
import com.talronex.adapter.OrderProductAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showContextToast
import com.talronex.databinding.ActivitySellerOrderDetailBinding
import com.talronex.model.OrderDetailInfo
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.ExpressDialog
import com.talronex.ui.dialog.SellerCancelReasonDialog
import com.talronex.ui.dialog.UseDialog
import com.talronex.viewmodel.order.SellerOrderDetailViewModel
import com.vector.databinding.adapter.ListViewBindingAdapter
import com.vector.util.LayoutManagers
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * An order the user sold: its status, number and time, the goods, the buyer's address, the prices,
 * the parcel's trace, and the seller's action of the status (confirm or cancel, ship with a
 * tracking number, accept or refuse a refund or a return). Every action reloads the order and tells
 * the order lists.
 *
 * Views: textView1 status, textView2 order number, textView3 time, noScrollListView1 goods, textView4 to
 * textView7 receiver, phone, address and remark, textView8 to textView11 goods, shipping, service
 * charge and income, radioGroup1 shipping by courier (radioButton1, the courier picked in
 * ExpressDialog) or in person (radioButton2), editText1 the tracking number, listView1 the trace, textView25 and textView26 the actions.
 */
@Creator
class SellerOrderDetailActivity : BaseActivity<SellerOrderDetailViewModel>() {

    @InjectExtra
    var id: Int? = null

    private lateinit var binding: ActivitySellerOrderDetailBinding

    private val productAdapter by lazy { OrderProductAdapter(this) }

    private val expressAdapter by lazy { ExpressAdapter() }

    /**
     * A missing id falls back to 0, and that 0 is still sent with every request to the view model.
     */
    private val orderId: Int get() = id ?: 0

    override fun createBinding(): ViewDataBinding =
        ActivitySellerOrderDetailBinding.inflate(layoutInflater).also {
            binding = it
            it.setActivity(this)
            it.setViewModel(viewModel)
        }

    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)
        appBar.mid.configure { setTextRes(R.string.order_detail_title) }
        // listView1 gets its linear layout here; its items arrive later through the expressData
        // observer.
        ListViewBindingAdapter.setLayoutManager(binding.listView1, LayoutManagers.linear(), false)
        binding.noScrollListView1.adapter = productAdapter
        // Courier shipping is the default choice, so ship asks for a tracking number unless the
        // seller picks in person.
        binding.radioButton1.isChecked = true
    }

    override fun initData() {
        // A null detail is skipped, so the views keep the last order shown.
        viewModel.detail.observe(this) { it?.let(::show) }
        viewModel.expressData.observe(this) { trace ->
            ListViewBindingAdapter.setItems(binding.listView1, expressAdapter, null, trace, null, null, null, null)
        }
        loadOrder()
        // The courier list is loaded up front so that ExpressDialog can be handed
        // viewModel.expressCompanies when the seller ships.
        viewModel.loadExpressCompanies()
        viewModel.getExpressData(orderId)
    }

    private fun loadOrder() {
        viewModel.getDetail(orderId).bindLoading(this).bindMessage()
    }

    /** Runs an action of the order, then reloads it and tells the lists that it changed. */
    private fun act(request: Binder<*>) {
        request.onSuccess {
            AppBus.send("order_state_changed")
            loadOrder()
        }.bindLoading(this).bindMessage()
    }

    private fun confirm(message: Int, action: () -> Unit) {
        UseDialog(this).apply {
            setContent(message)
            setOnClickRightButton { action() }
            display()
        }
    }

    /**
     * Shipping by courier (radioButton1) needs a tracking number and a courier picked in
     * ExpressDialog, and sends logistics type 1. Shipping in person sends type 2 with no courier
     * and the number only if one was typed. For example, with radioButton2 checked and an empty
     * field, it sends (orderId, 2, null, null) at once, without a dialog.
     */
    private fun ship() {
        val byCourier = binding.radioButton1.isChecked
        // The text is trimmed, so a number made only of spaces counts as missing.
        val number = binding.editText1.text.toString().trim()
        if (byCourier && number.isEmpty()) {
            showContextToast(Res.string(R.string.order_tracking_number_missing))
            return
        }
        if (!byCourier) {
            act(viewModel.updateOrderLogistics(orderId, 2, null, number.ifEmpty { null }))
            return
        }
        ExpressDialog(this, viewModel.expressCompanies) { company ->
            act(viewModel.updateOrderLogistics(orderId, 1, company, number))
        }.show()
    }

    /** Cancels the order with the reason the seller picks. */
    private fun cancel() {
        SellerCancelReasonDialog(this) { reason -> act(viewModel.cancelOrder(orderId, reason)) }.show()
    }

    /**
     * A null text hides the button. The listener is replaced on every call, so a button never
     * keeps an older status's action, and a null block makes a click do nothing.
     */
    private fun action(view: TextView, text: Int?, block: (() -> Unit)?) {
        view.visibility = if (text == null) View.GONE else View.VISIBLE
        if (text != null) view.setText(text)
        view.setOnClickListener { block?.invoke() }
    }

    private fun show(detail: OrderDetailInfo) {
        binding.textView1.text = statusText(detail.status)
        binding.textView2.text = Res.formatString(R.string.order_num, detail.uuid.orEmpty())
        binding.textView3.text = detail.time
        productAdapter.items = detail.goods
        binding.textView4.text = detail.receiverName
        binding.textView5.text = detail.phoneNumber
        binding.textView6.text = detail.addressDetail
        binding.textView7.text = detail.remark
        binding.textView8.text = detail.productsPriceStr
        binding.textView9.text = detail.shippingPriceStr
        binding.textView10.text = detail.serviceCharge2
        binding.textView11.text = detail.orderPriceStrBySeller2
        // Only a waiting_to_send order shows the shipping choice and the tracking field; every
        // other status hides them.
        val shipping = detail.status == "waiting_to_send"
        binding.radioGroup1.visibility = if (shipping) View.VISIBLE else View.GONE
        binding.editText1.visibility = if (shipping) View.VISIBLE else View.GONE
        // Each status binds textView25 to the cancelling or refusing step and textView26 to the
        // step that goes ahead. Agreeing to a refund or a return asks first through UseDialog;
        // refusing does not. Statuses not listed, such as waiting_to_pay or complete, get no
        // buttons.
        when (detail.status) {
            "waiting_to_confirm" -> {
                action(binding.textView25, R.string.order_cancel) { cancel() }
                action(binding.textView26, R.string.order_confirm) { act(viewModel.confirmOrder(orderId)) }
            }
            "waiting_to_send" -> {
                action(binding.textView25, R.string.order_cancel) { cancel() }
                action(binding.textView26, R.string.order_ship) { ship() }
            }
            "waiting_to_refund" -> {
                action(binding.textView25, R.string.order_refuse_refund) { act(viewModel.disagreeRefund(orderId)) }
                action(binding.textView26, R.string.order_agree_refund) {
                    confirm(R.string.order_agree_refund) { act(viewModel.refundOrder(orderId)) }
                }
            }
            "waiting_to_return_goods" -> {
                action(binding.textView25, R.string.order_refuse_return) { act(viewModel.disagreeReturnGoods(orderId)) }
                action(binding.textView26, R.string.order_agree_return) {
                    confirm(R.string.order_agree_return) { act(viewModel.returnGoods(orderId)) }
                }
            }
            else -> {
                action(binding.textView25, null, null)
                action(binding.textView26, null, null)
            }
        }
    }

    /**
     * Maps a status to its label. The three refund stages share one label, and any unknown or null
     * status reads as closed.
     */
    private fun statusText(status: String?): String = Res.string(
        when (status) {
            "waiting_to_confirm" -> R.string.order_status_to_confirm
            "waiting_to_pay" -> R.string.order_state_pay
            "waiting_to_send" -> R.string.to_be_sent
            "waiting_to_receive" -> R.string.order_mailed
            "complete" -> R.string.order_state_complete
            "waiting_to_refund", "waiting_to_return_goods", "refunded" -> R.string.order_state_refund
            else -> R.string.order_status_closed
        }
    )
}
