/*
 * Renders Game entries in item_pop_game rows with the game as the only binding variable. Unlike
 * the choosing variant, rows get no owner or position variable.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.Game;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class PopGameAdapter extends SingleTypeAdapter<Game> {
    public PopGameAdapter() {
        super(null, 1, null);
    }

    @Override
    public void onBind(@NonNull Game item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pop_game;
    }
}
