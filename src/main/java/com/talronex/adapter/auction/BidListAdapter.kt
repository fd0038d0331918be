package com.talronex.adapter.auction

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.auction.BidingInfo
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * The bidders' avatars and prices under an auction's pictures.
 */
class BidListAdapter : SingleTypeAdapter<BidingInfo>() {

    override fun getLayoutId(): Int = R.layout.item_auction_biding_avatar

    override fun onBind(value: BidingInfo, binding: ViewDataBinding) {
        // Data-binding variable item: the bid
        binding.setVariable(BR.item, value)
    }
}
