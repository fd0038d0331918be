/*
 * Mixes category headings and pack entries in one list. Any Category item uses view type 0 and the
 * item_title_kind layout, and every other item uses type 1 and item_pack.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.Category;
import com.vector.design.ui.adapter.BindingListAdapter;

public final class CategoryPackAdapter extends BindingListAdapter<Object> {
    public CategoryPackAdapter() {
        super(null, 1, null);
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_title_kind : R.layout.item_pack;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof Category ? 0 : 1;
    }

    @Override
    public void bindItem(int position, @NonNull Object item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
        // Besides the item, each row is given the value of getPosition as its position variable
        // for the layout to use.
        binding.setVariable(BR.position, getPosition());
    }
}
