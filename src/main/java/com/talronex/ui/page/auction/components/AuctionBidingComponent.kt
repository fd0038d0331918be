/*
 * Fills the first view stub of the auction detail screen with the most recent bids. onHostReady
 * inflates the stub if needed and binds it to this component, then mirrors the shared
 * AuctionDetailViewModel's auction info into the activity-scoped BidListViewModel. It passes on a
 * trimmed bid list, a height sized to that list, and the total bid count as text. The record link
 * opens the full bid history for the record type given at construction.
 */
package com.talronex.ui.page.auction.components

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.talronex.adapter.auction.AuctionBidingAdapter
import com.talronex.databinding.ActivityAuctionDetailBinding
import com.talronex.databinding.ViewstubAuctionBidingBinding
import com.talronex.ext.dp
import com.talronex.ui.BaseComponent
import com.talronex.ui.page.auction.AuctionBidingRecordActivityCreator
import com.talronex.viewmodel.auction.AuctionDetailViewModel
import com.talronex.viewmodel.auction.components.BidListViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.LayoutManagers

class AuctionBidingComponent(
  activity: AppCompatActivity,
  private val parentBinding: ActivityAuctionDetailBinding,
  private val recordType: Int
) : BaseComponent<AuctionDetailViewModel, ActivityAuctionDetailBinding>(
  activity,
  activity,
  parentBinding
) {

  val viewModel2 by lazy {
    ViewModelProvider(activity).get(BidListViewModel::class.java)
  }

  val adapter by lazy {
    AuctionBidingAdapter()
  }

  val layoutManagers by lazy {
    LayoutManagers.linear(scrollable = false)
  }

  /**
   * Stays null until the stub inflates, because bindView is the only place that sets it.
   */
  private var stubBinding: ViewstubAuctionBidingBinding? = null


  override fun onHostReady(owner: LifecycleOwner) {
    // The listener is registered before the inflate call below so that the inflation runs
    // bindView. If the stub was already inflated, nothing here calls bindView.
    parentBinding.firstStub.setOnInflateListener { _, view ->
      bindView(owner, view)
    }
    if (!parentBinding.firstStub.isInflated) parentBinding.firstStub.viewStub?.inflate()
    observeBids(owner)
  }

  private fun bindView(owner: LifecycleOwner, view: View) {
    stubBinding = DataBindingUtil.bind(view)
    stubBinding!!.bidingComponent = this
    stubBinding!!.lifecycleOwner = owner
  }

  private fun observeBids(owner: LifecycleOwner) {
    viewModel.auctionInfoLive.observeK(owner) {
      // Only the five latest bids are shown here
      val list = if ((it.bidingList?.size ?: 0) > 5) {
        // With 8 bids, list holds the first 5, the height becomes 5 × 58dp, and bidText still
        // reads 8.
        it.bidingList
          ?.subList(0, 5)
      } else {
        it.bidingList
      }
      viewModel2.bids.value = list
      // A null or empty list gives a height of 0.
      val height = (list?.size ?: 0) * 58.dp
      viewModel2.bidState.value = height
      // Counts the full list, not the trimmed one, and a null list produces an empty string rather
      // than "0".
      viewModel2.bidText.value = "${it.bidingList?.size ?: ""}"
    }
  }

  val recordClickListener = OnBindHelper.create<View> {
    AuctionBidingRecordActivityCreator.create(recordType).start(activity)
  }

  override fun createViewModel(): AuctionDetailViewModel {
    return ViewModelProvider(activity).get(AuctionDetailViewModel::class.java)
  }
}
