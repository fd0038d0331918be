/*
 * Binds each GameCard into an item_entrepot_recommend row and passes this adapter too, so the
 * layout can reach the adapter alongside the card.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.GameCard;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class EntrepotRecommendAdapter extends SingleTypeAdapter<GameCard> {

    @Override
    public void onBind(@NonNull GameCard item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_entrepot_recommend;
    }
}
