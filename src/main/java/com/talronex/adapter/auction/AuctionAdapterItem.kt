package com.talronex.adapter.auction

import androidx.databinding.ViewDataBinding
import app.image.CornerShaper
import com.talronex.BR
import com.talronex.R
import com.talronex.model.auction.AuctionInfo
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * The more-auctions row of an auction's page: each item binds its auction and this adapter, whose
 * shaper rounds the pictures.
 */
class AuctionAdapterItem : SingleTypeAdapter<AuctionInfo>() {

    val cornerShaper = CornerShaper(9)

    override fun getLayoutId(): Int = R.layout.item_more_auction

    override fun onBind(value: AuctionInfo, binding: ViewDataBinding) {
        // Data-binding variables: the auction as item, this adapter as adapter
        binding.setVariable(BR.item, value)
        binding.setVariable(BR.adapter, this)
    }
}
