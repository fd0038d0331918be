/*
 * Fills the auction detail page's fourth view stub with the seller block: following the seller and
 * opening the seller's page. Both actions read sellerUid from the shared AuctionDetailViewModel's
 * extension data, and following is delegated to an activity-scoped AuctionFollowViewModel.
 * onHostReady binds the stub the same way as its sibling components. It then starts copying the
 * server's follow state into that follow model, so the two view models stay in step.
 */
package com.talronex.ui.page.auction.components

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.talronex.databinding.ActivityAuctionDetailBinding
import com.talronex.databinding.ViewstubAuctionOwnerInfoBinding
import com.talronex.ui.BaseComponent
import com.talronex.ui.page.user.SellerDetailActivityCreator
import com.talronex.viewmodel.auction.AuctionDetailViewModel
import com.talronex.viewmodel.auction.components.AuctionFollowViewModel
import com.vector.databinding.onBind.OnBindHelper
import app.image.CircleShaper

class AuctionOwnerInfoComponent(
    activity: AppCompatActivity,
    private val rootBinding: ActivityAuctionDetailBinding
) : BaseComponent<AuctionDetailViewModel, ActivityAuctionDetailBinding>(
    activity, activity, rootBinding
) {
    /**
     * Null until the fourth stub inflates; only the inflate listener assigns it.
     */
    private var stubBinding: ViewstubAuctionOwnerInfoBinding? = null
    
    val statsConfig = CircleShaper()

    /** The auction's model, which the seller block reads the seller from. */
    val detailViewModel: AuctionDetailViewModel get() = viewModel
    
    /**
     * Created on first use and scoped to the activity, so the same follow model is shared with
     * anything else on this activity that asks for it.
     */
    val ownerViewModel by lazy {
        ViewModelProvider(activity).get(AuctionFollowViewModel::class.java)
    }

    /**
     * Does nothing when the extension data or its sellerUid is not yet available.
     */
    val followClick = OnBindHelper.command {
        viewModel.auctionExtLive.value?.sellerUid?.let { ownerId ->
            ownerViewModel.toggleFollow(activity, ownerId)
        }
    }

    /**
     * Like followClick, silently skipped while no sellerUid is known.
     */
    val sellerDetailClick = OnBindHelper.command {
        viewModel.auctionExtLive.value?.sellerUid?.let { ownerId ->
            SellerDetailActivityCreator.create(ownerId, null)
                .start(activity)
        }
    }

    override fun createViewModel(): AuctionDetailViewModel {
        return ViewModelProvider(activity).get(AuctionDetailViewModel::class.java)
    }

    private fun observeSellerFollowed(host: LifecycleOwner) {
        // Each new extension value overwrites followed, replacing whatever value the follow model
        // held at that moment.
        viewModel.auctionExtLive.observeNonNull(host) {
            ownerViewModel.followed.value = it.sellerFollowed
        }
    }

    override fun onHostReady(host: LifecycleOwner) {
        // Registered before inflating so the binding is created; no binding is made if the stub
        // was already inflated.
        rootBinding.fourthStub.setOnInflateListener { _, v ->
            stubBinding = DataBindingUtil.bind(v)
            stubBinding!!.ownerInfoComponent = this
            stubBinding!!.lifecycleOwner = host
        }
        if (rootBinding.fourthStub.isInflated.not()) {
            rootBinding.fourthStub.viewStub?.inflate()
        }

        // Observation starts whether or not this call inflated the stub.
        observeSellerFollowed(host)
    }
}
