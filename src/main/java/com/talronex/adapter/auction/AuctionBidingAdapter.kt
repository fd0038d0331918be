package com.talronex.adapter.auction

import androidx.databinding.ViewDataBinding
import app.image.CircleShaper
import com.talronex.BR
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
        // Data-binding variables: the bid as item, the avatar's shape under id 24
        binding.setVariable(BR.item, value)
        binding.setVariable(24, avatarShaper)
    }
}
