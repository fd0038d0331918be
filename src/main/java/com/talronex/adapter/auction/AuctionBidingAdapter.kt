package com.talronex.adapter.auction

import androidx.databinding.ViewDataBinding
import app.image.CircleShaper
import com.talronex.R
import com.talronex.model.auction.BidingInfo
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * The bids of an auction, newest first as the server lists them: each row binds its bid and the
 * round shape of the bidder's avatar.
 */
open class AuctionBidingAdapter : SingleTypeAdapter<BidingInfo>() {

    val avatarShaper = CircleShaper()

    override fun getLayoutId(): Int = R.layout.item_auction_biding_record

    override fun onBind(value: BidingInfo, binding: ViewDataBinding) {
        // Data-binding variable ids: 12 the bid, 24 the avatar's shape
        binding.setVariable(12, value)
        binding.setVariable(24, avatarShaper)
    }
}
