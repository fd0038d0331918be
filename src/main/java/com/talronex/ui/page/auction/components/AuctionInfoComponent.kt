/*
 * Fills the second view stub of the auction detail screen with auction info and a subscribe
 * toggle. onHostReady inflates and binds the stub, then keeps the activity-scoped
 * SubscribeViewModel's subscribed flag in step with the status carried by each new auction info. A
 * click toggles the subscription for the current auction using its id and game key.
 */
package com.talronex.ui.page.auction.components

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.talronex.databinding.ActivityAuctionDetailBinding
import com.talronex.databinding.ViewstubAuctionInfoBinding
import com.talronex.ui.BaseComponent
import com.talronex.viewmodel.auction.AuctionDetailViewModel
import com.talronex.viewmodel.common.SubscribeViewModel
import com.vector.databinding.onBind.OnBindHelper

class AuctionInfoComponent(
  activity: AppCompatActivity,
  private val parentBinding: ActivityAuctionDetailBinding
) : BaseComponent<AuctionDetailViewModel, ActivityAuctionDetailBinding>(
  activity,
  activity,
  parentBinding
) {


  val subscribeViewModel by lazy {
    ViewModelProvider(activity).get(SubscribeViewModel::class.java)
  }


  private var stubBinding: ViewstubAuctionInfoBinding? = null


  override fun onHostReady(owner: LifecycleOwner) {
    // Registered before inflating so the inflation binds the stub. If the stub was already
    // inflated, bindView is not called from here.
    parentBinding.secondStub.setOnInflateListener { _, view ->
      bindView(owner, view)
    }
    if (!parentBinding.secondStub.isInflated) parentBinding.secondStub.viewStub?.inflate()
    observeInfo(owner)
  }

  private fun bindView(owner: LifecycleOwner, view: View) {
    stubBinding = DataBindingUtil.bind(view)
    stubBinding!!.auctionInfo = this
    stubBinding!!.lifecycleOwner = owner

  }

  private fun observeInfo(owner: LifecycleOwner) {
    viewModel.auctionInfoLive.observeK(owner) {
      // Overwrites the flag on every info update, so a toggled value is replaced by whatever
      // status the next auction info carries.
      subscribeViewModel.subscribed.value = it.subscriptStatus
    }
  }


  val clickListener = OnBindHelper.create<View> {
    // A click before any auction info has loaded does nothing.
    val info = viewModel.auctionInfoLive.value ?: return@create
    subscribeViewModel.toggleSubscribe(activity, info.auctionId, null, info.gameKey, null)
  }


  /**
   * Taken from the activity's ViewModelProvider, so this component and the bid component share one
   * AuctionDetailViewModel instance.
   */
  override fun createViewModel(): AuctionDetailViewModel {
    return ViewModelProvider(activity).get(AuctionDetailViewModel::class.java)
  }
}
