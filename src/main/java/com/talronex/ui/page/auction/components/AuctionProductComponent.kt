/*
 * Fills the auction detail page's sixth view stub with the product image pager, its page indicator
 * and the bid list. When the stub inflates, the listener binds it, attaches the page-change
 * listener and only then starts observing auction info. Each new auction info rebuilds the
 * indicator for the image count and resets the "n/N" counter to the first image. It also
 * recomputes bidEnabled and the user's own bid in the activity-scoped BidInputViewModel. A
 * separate lazily inflated contentView gives callers a wrap-content view bound to this component.
 */
package com.talronex.ui.page.auction.components

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.talronex.adapter.auction.AuctionImageAdapter
import com.talronex.adapter.auction.BidListAdapter
import com.talronex.databinding.ActivityAuctionDetailBinding
import com.talronex.databinding.AuctionProductAvatarBinding
import com.talronex.databinding.ViewstubAuctionProductBinding
import com.talronex.ui.BaseComponent
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.widget.dynamicbanner.DynamicImageNavigator
import com.talronex.viewmodel.auction.AuctionDetailViewModel
import com.talronex.viewmodel.auction.components.BidInputViewModel
import com.vector.databinding.onBind.BindingAction
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.LayoutManagers
import com.vector.util.LayoutParamsBuilder

class AuctionProductComponent(
    activity: AppCompatActivity,
    private val rootBinding: ActivityAuctionDetailBinding
) : BaseComponent<AuctionDetailViewModel, ActivityAuctionDetailBinding>(
    activity, activity, rootBinding
) {

    /**
     * Null until the sixth stub inflates; the pager listener uses null-safe calls, so its
     * callbacks are no-ops before then.
     */
    var stubBinding: ViewstubAuctionProductBinding? = null

    val imageAdapter by lazy { AuctionImageAdapter() }

    val productViewModel by lazy {
        ViewModelProvider(activity).get(BidInputViewModel::class.java)
    }

    val productAdapter by lazy { BidListAdapter() }

    val layoutManager by lazy {
        LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)
    }

    /**
     * Reloads auction info for the current auctionId; nothing happens until info has loaded once.
     */
    val buyClickHandler = BindingAction {
        viewModel.auctionInfoLive.value?.let {
            viewModel.loadAuctionInfo(it.auctionId)
        }
    }

    /**
     * Built on first access only, independently of the stub, and tied to the activity's lifecycle
     * rather than the host's.
     */
    val contentView: View by lazy {
        // This local binding shadows the stubBinding field; the field is left untouched.
        val stubBinding = AuctionProductAvatarBinding.inflate(activity.layoutInflater)
        stubBinding.component = this
        stubBinding.lifecycleOwner = activity
        return@lazy stubBinding.root.apply {
            // Wrap-content params are set up front so the view can be added to a parent that does
            // not supply its own.
            layoutParams =
                LayoutParamsBuilder.viewGroupLayoutParamsDefault(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }
    }


    /**
     * Skipped while no auction info is loaded; otherwise the card page opens on tab 1 in auction
     * mode.
     */
    val cardDetailClickListener = OnBindHelper.command {
        viewModel.auctionInfoLive.value?.let {
            CardDetailActivityCreator.create(it.cardVersionId, it.gameKey, it.gameSubKey)
                .checkedTabPos(1)
                .auction(true)
                .start(activity)
        }
    }

    /**
     * Forwards all three pager callbacks to the indicator so it follows swipes.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            stubBinding?.indicator?.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            stubBinding?.indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            stubBinding?.indicator?.onPageSelected(position)
            // Builds a one-based counter: with 5 images, position 0 gives "1/5" and position 4
            // gives "5/5".
            productViewModel.bidText.value = "${position + 1}/${viewModel.auctionInfoLive.value?.productImages?.size}"
        }
    }

    private fun setupIndicator() {
        val navigator = DynamicImageNavigator(activity)
        // A missing image list gives an indicator with zero circles.
        navigator.circleCount = viewModel.auctionInfoLive.value?.productImages?.size ?: 0
        stubBinding?.indicator?.navigator = navigator
    }

    private fun observeProducts(host: LifecycleOwner) {
        viewModel.auctionInfoLive.observeNonNull(host) {
            setupIndicator()
            // True only for two or more images; a null list counts as 0.
            productViewModel.bidEnabled.value = (it.productImages?.size ?: 0) > 1
            // Called directly to reset the indicator and counter to the first image; the pager's
            // own position is not changed here.
            pageChangeListener.onPageSelected(0)
            // The first bid with myBiding set, or null when there is none or the list is null.
            productViewModel.selectedBid.value = it.bidingList?.firstOrNull { it.myBiding }
        }
    }

    override fun createViewModel(): AuctionDetailViewModel {
        return ViewModelProvider(activity).get(AuctionDetailViewModel::class.java)
    }

    override fun onHostReady(host: LifecycleOwner) {
        rootBinding.sixthStub.setOnInflateListener { _, v ->
            stubBinding = DataBindingUtil.bind(v)
            stubBinding!!.component = this
            stubBinding!!.lifecycleOwner = host
            // Added once per inflation, since this listener runs only when the stub inflates.
            stubBinding!!.pager.addOnPageChangeListener(pageChangeListener)
            // Observation starts only from here, so it runs only when this component's call
            // inflates the stub.
            observeProducts(host)
        }
        if (rootBinding.sixthStub.isInflated.not()) {
            rootBinding.sixthStub.viewStub?.inflate()
        }
    }
}
