/*
 * Dialog that shows a message about an auction order and, on confirm, opens that order's detail
 * screen. newInstance packs the text and order id into the arguments bundle, readArguments copies
 * them into fields, and the auction-win layout binds to this dialog for the content and both click
 * listeners.
 */
package com.talronex.ui.page.auction

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.talronex.databinding.AuctionWinDialogBinding
import com.talronex.ui.dialog.BaseBindingDialog
import com.talronex.ui.page.order.OrderDetailActivityCreator
import com.vector.databinding.onBind.OnBindHelper

class OrderActionDialog : BaseBindingDialog() {

  override val layoutId: Int
    get() = 0
  var orderId = 0
  var content = ""

  companion object {
    fun newInstance(content: String?, int: Int): OrderActionDialog {
      val dialog = OrderActionDialog()
      val bundle = Bundle()
      bundle.putString("content", content)
      bundle.putInt("orderId", int)
      dialog.arguments = bundle
      return dialog
    }
  }

  override fun readArguments(bundle: Bundle?) {
    // A null bundle or missing key leaves content empty rather than null.
    content = bundle?.getString("content", "") ?: ""
    // A missing order id or bundle yields 0.
    orderId = bundle?.getInt("orderId") ?: 0
  }

  override fun initView() {

  }

  public override fun createBinding(group: ViewGroup?): ViewDataBinding {
    return AuctionWinDialogBinding.inflate(layoutInflater).also {
      it.auctionItem = this
    }
  }

  val confirmListener = OnBindHelper.create<View> {
    // Opens the order whose id came from the arguments, or order 0 if none was passed.
    OrderDetailActivityCreator.create(orderId).start(context)
    dismiss()
  }

  val cancelListener = OnBindHelper.create<View> {
    dismiss()
  }
}
