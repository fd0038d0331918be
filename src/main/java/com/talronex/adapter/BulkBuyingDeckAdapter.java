/*
 * Shows a list of any element type, splitting rows into Deck entries and everything else, each
 * group with its own layout; only the item itself is bound.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.Deck;
import com.vector.design.ui.adapter.MultiTypeAdapter;

public final class BulkBuyingDeckAdapter<T> extends MultiTypeAdapter<T> {

    @Override
    public int getItemViewType(int position) {
        T deck = getItem(position);
        // Non-Deck entries and nulls both become type 1, the want-buy row.
        return deck instanceof Deck ? 0 : 1;
    }

    @Override
    public void bindItem(int type, T item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId(int type) {
        if(type == 0) {
            return R.layout.item_bulk_buying_deck;
        } else {
            return R.layout.item_bulk_buying_want_buy;
        }
    }
}
