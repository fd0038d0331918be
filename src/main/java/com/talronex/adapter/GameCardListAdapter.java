/*
 * Renders GameCard entries with the item_card_list layout, binding only the card itself. No
 * adapter, owner or position variable is set, so the layout sees nothing beyond the card.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.GameCard;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class GameCardListAdapter extends SingleTypeAdapter<GameCard> {
    public GameCardListAdapter() {
        super(null, 1, null);
    }

    @Override
    public void onBind(@NonNull GameCard item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_list;
    }
}
