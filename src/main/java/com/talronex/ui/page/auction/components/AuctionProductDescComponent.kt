package com.talronex.ui.page.auction.components

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.talronex.databinding.ActivityAuctionDetailBinding
import com.talronex.databinding.AuctionProductDescStubBinding
import com.talronex.ui.BaseComponent
import com.talronex.viewmodel.auction.AuctionDetailViewModel

/**
 * The fifth stub of the auction's page: the description of the auctioned product and its tips,
 * read from the auction shown.
 */
class AuctionProductDescComponent(
    activity: AppCompatActivity,
    private val rootBinding: ActivityAuctionDetailBinding
) : BaseComponent<AuctionDetailViewModel, ActivityAuctionDetailBinding>(
    activity, activity, rootBinding
) {

    private var stubBinding: AuctionProductDescStubBinding? = null

    override fun createViewModel(): AuctionDetailViewModel {
        return ViewModelProvider(activity).get(AuctionDetailViewModel::class.java)
    }

    override fun onHostReady(host: LifecycleOwner) {
        // The listener must be set before inflate() runs, otherwise the binding is never assigned.
        rootBinding.fifthStub.setOnInflateListener { _, v ->
            stubBinding = DataBindingUtil.bind(v)
            stubBinding!!.component = this
            stubBinding!!.lifecycleOwner = host
        }
        if (rootBinding.fifthStub.isInflated.not()) {
            rootBinding.fifthStub.viewStub?.inflate()
        }
    }
}
