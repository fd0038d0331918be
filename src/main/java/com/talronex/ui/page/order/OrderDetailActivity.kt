package com.talronex.ui.page.order

import androidx.databinding.ViewDataBinding
import app.decoration.ListDividerDecoration
import com.braritor.binder.Binder
import com.talronex.R
import com.talronex.adapter.ExpressAdapter
import com.talronex.adapter.OrderProductAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showContextToast
import com.talronex.databinding.OrderDetailBinding
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.BuyerCancelReasonDialog
import com.talronex.ui.dialog.UseDialog
import com.talronex.utils.StringUtil
import com.talronex.viewmodel.order.OrderDetailViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * A buyer's order: its goods, receiver, shipping and prices, and the action of its status (pay or
 * cancel while unpaid, a refund before it ships, confirming receipt or extending it once shipped).
 * Every action reloads the order and tells the order lists.
 */
@Creator
class OrderDetailActivity : BaseActivity<OrderDetailViewModel>() {

    @InjectExtra
    var id: Int? = null

    @InjectExtra(true)
    var payNow: Boolean? = false

    val productAdapter by lazy { OrderProductAdapter(this) }

    val expressAdapter by lazy { ExpressAdapter() }

    val layoutManager: LayoutManagers.LayoutManagerType by lazy { LayoutManagers.linear() }

    val decoration: ListDividerDecoration by lazy {
        ListDividerDecoration.create {
            setLineWidth(FitterFactory.create().fit(1))
            color(R.color.transparent)
        }
    }

    private val orderId: Int get() = id ?: 0

    private fun copy(text: String?) {
        if (text.isNullOrEmpty()) return
        StringUtil.copyToClipboard(text)
        showContextToast(Res.string(R.string.common_copy_success))
    }

    val orderNumClick: BindingCommand = OnBindHelper.onClick { copy(viewModel.detailLive.value?.uuid) }

    val expressNumberClick: BindingCommand = OnBindHelper.onClick { copy(viewModel.detailLive.value?.expressNumber) }

    val receiverClick: BindingCommand = OnBindHelper.onClick {
        viewModel.detailLive.value?.let { copy(listOfNotNull(it.receiverName, it.phoneNumber, it.addressDetail).joinToString(" ")) }
    }

    val sellerNameClick: BindingCommand = OnBindHelper.onClick { copy(viewModel.detailLive.value?.userName) }

    val buyerNameClick: BindingCommand = OnBindHelper.onClick { copy(viewModel.detailLive.value?.receiverName) }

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

    /** Pays the unpaid order through the payment app. */
    val rightCommand: BindingCommand = OnBindHelper.onClick {
        viewModel.getPayParams(orderId).bindLoading(this).bindMessage()
    }

    /** Cancels the unpaid order with the reason the buyer picks. */
    val secondLeftCommand: BindingCommand = OnBindHelper.onClick {
        BuyerCancelReasonDialog(this) { reason -> act(viewModel.cancelOrder(orderId, reason)) }.show()
    }

    /** Asks for a refund or a return on the return page, which answers with "back_good". */
    val thirdRightCommand: BindingCommand = OnBindHelper.onClick {
        viewModel.detailLive.value?.let { BackProductActivityCreator.create(it).start(this) }
    }

    /** The return page's choice: a refund alone (type 1) or the goods sent back, with the goods' state and the reason. */
    private fun backGood(info: BackGoodInfo) {
        val reason = info.reason.orEmpty()
        act(if (info.returnType == 1) viewModel.refundOrder(orderId, info.goodsType, reason) else viewModel.sendOrder(orderId, info.goodsType, reason))
    }

    /** Asks for more time before the order counts as received. */
    val fourthLeftCommand: BindingCommand = OnBindHelper.onClick {
        act(viewModel.deferReceiveDeadline(orderId))
    }

    val fourthRightCommand: BindingCommand = OnBindHelper.onClick {
        confirm(R.string.order_receive_confirm) { act(viewModel.confirmOrder(orderId)) }
    }

    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)
        appBar.mid.configure { setTextRes(R.string.order_detail_title) }
    }

    override fun initData() {
        loadOrder()
        viewModel.getExpressData(orderId)
        // Opened right after the order is made: pay at once.
        if (payNow == true) viewModel.getPayParams(orderId).bindMessage()
        AppBus.bind(this).observe("pay_suc") { loadOrder() }
            .observe("back_good") { (it as? BackGoodInfo)?.let(::backGood) }
    }

    private fun loadOrder() {
        viewModel.getDetail(orderId).bindLoading(this).bindMessage()
    }

    override fun createBinding(): ViewDataBinding =
        OrderDetailBinding.inflate(layoutInflater).also {
            it.setActivity(this)
            it.setViewModel(viewModel)
            it.lifecycleOwner = this
        }
}
