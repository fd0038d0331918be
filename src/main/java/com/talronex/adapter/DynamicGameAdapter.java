/*
 * Binds each Game into an item_dynamic_game row and also hands the row this adapter; the adapter
 * keeps no state of its own.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.Game;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class DynamicGameAdapter extends SingleTypeAdapter<Game> {

    @Override
    public void onBind(@NonNull Game item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.adapter, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dynamic_game;
    }
}
