/*
 * Shows AuctionInfo entries in one of two horizontal row layouts, chosen per position by whether
 * the auction is finished. getItemViewType picks the type, getLayoutId maps it to a layout, and
 * bindItem fills the row with the item, this adapter and the base adapter's getPosition().
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.auction.AuctionInfo;
import com.vector.design.ui.adapter.MultiTypeAdapter;

public final class AuctionListAdapter2 extends MultiTypeAdapter<AuctionInfo> {

    @Override
    public int getItemViewType(int position) {
        AuctionInfo item = getItem(position);
        // A null item falls to type 0, the same layout as an unfinished auction.
        return item != null && item.isFinish() ? 1 : 0;
    }

    @Override
    public void bindItem(
            int type,
            @NonNull AuctionInfo item,
            @NonNull ViewDataBinding binding
    ) {
        binding.setVariable(BR.position, getPosition());
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId(int type) {
        return type == 0 ?
                R.layout.item_auction_list_hor :
                R.layout.item_auction_list_hor_finish;
    }

}
