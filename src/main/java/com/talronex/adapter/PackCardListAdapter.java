/*
 * Shows the card versions of a pack in item_pack_card_list rows. Each row gets the adapter and its
 * item, so the layout can apply the adapter's shared corner shaper.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import app.image.CornerShaper;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.CardVersionInfo;
import com.vector.design.ui.adapter.SingleTypeAdapter;
import com.vector.fitter.FitterFactory;

public final class PackCardListAdapter extends SingleTypeAdapter<CardVersionInfo> {
    /**
     * Built once with a 6-unit radius scaled by the fitter mode, which is larger than the 4-unit
     * shaper in the card pack dialog list.
     */
    @NonNull
    private final CornerShaper decoration;

    public PackCardListAdapter() {
        super(null, 1, null);
        decoration = new CornerShaper(FitterFactory.Companion.fitterForMode().fit(6));
    }

    @NonNull
    public final CornerShaper getDecoration() {
        return decoration;
    }

    @Override
    public void onBind(@NonNull CardVersionInfo item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pack_card_list;
    }
}
