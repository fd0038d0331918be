/*
 * Shows a return order's details and a paged list of its products for the order id passed in as an
 * extra, and lets the user request payment for that order. Loading goes through onRetry, which
 * initData calls first; later product pages come from the scroll listener using the same id. A
 * "pay_suc" event on the app bus shows a toast and closes the screen, and onDestroy posts
 * "refresh_return_list" on the bus before the activity is torn down.
 */
package com.talronex.ui.page.entrepot

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.OrderReturnProductAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.post
import com.talronex.base.ext.bindActivityRequest
import com.talronex.base.ext.bindListView
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.databinding.SubmitOrderReturnBinding
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.entrepot.SubmitOrderReturnViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class SubmitOrderReturnActivity : BaseActivity<SubmitOrderReturnViewModel>() {
  @InjectExtra
  var orderId: Int? = null

  private val listView: ListView by bindView(R.id.listView)

  /**
   * The binding receives this activity as well as the view model, so the layout can reach the
   * public layout manager, divider, adapter and command properties declared below.
   */
  override fun createBinding(): ViewDataBinding {
    return SubmitOrderReturnBinding.inflate(layoutInflater).also {
      it.activity = this
      it.viewModel = viewModel
    }
  }

  override fun initData() {
    onRetry()
    AppBus.bind(this)
      .observe("pay_suc") {
        showObjectToast("支付完成")
        finish()
      }
  }

  override fun initView() {
    appBar.setBackgroundResource(R.color.white)
    appBar.setupBackNav(this)
    appBar.mid.configure {
      it.setTextRes(R.string.entrepot_submit_orders)
    }
  }

  /**
   * A null orderId is sent as 0 for both requests. The product request is bound to listView, so it
   * fills the first page of the list.
   */
  override fun onRetry() {
    viewModel.loadOrderDetail(orderId ?: 0).bindMessage()
    viewModel.getOrderProducts(orderId ?: 0).bindListView(this, listView).bindMessage()
  }

  override fun onDestroy() {
    AppBus.post("refresh_return_list")
    super.onDestroy()
  }

  val layoutManagers by lazy { LayoutManagers.linear() }

  val style by lazy {
    ListDividerDecoration.create {
      it.setLineWidth(FitterFactory.obtain().dp(1))
      it.setColorRes(R.color.black_f8f8fa)
    }
  }

  val adapter by lazy(::OrderReturnProductAdapter)

  /**
   * Each page after the first requests products with the listener's paging state and feeds the
   * result back into the scroll target.
   */
  val loadMoreBinding = OnBindHelper.Scroll.loadMoreListener { target, state ->
    viewModel.getOrderProducts(orderId ?: 0, state)
      .bindLoadMore(this, target, true)
      .bindMessage()
  }

  /**
   * Unlike the loading calls, a null orderId does nothing here instead of falling back to 0. The
   * payment request is tied to this activity, and its message is reported.
   */
  val submitBinding = OnBindHelper.bindingCommand {
    val id = orderId ?: return@bindingCommand
    viewModel.requestPayment(id)
      .bindActivityRequest(this)
      .bindMessage()
  }
}
