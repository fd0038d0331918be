/*
 * Binds each GameCard, alone, as the item of an item_on_sell row; unlike the recommend list, it
 * passes no adapter.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.GameCard;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class OnSellAdapter extends SingleTypeAdapter<GameCard> {

    @Override
    public void onBind(@NonNull GameCard item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_on_sell;
    }
}
