/*
 * Turns each number in the list into an item_star row. onBind narrows the Number to an int with
 * intValue, which drops any fraction, so 3.7 becomes 3. It then passes that int with the binding
 * to bindRating.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import com.talronex.R;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class StarAdapter extends SingleTypeAdapter<Number> {
    public StarAdapter() {
        super();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_star;
    }

    @Override
    public void onBind(@NonNull Number item, @NonNull ViewDataBinding binding) {
        bindRating(item.intValue(), binding);
    }

    public void bindRating(int item, @NonNull ViewDataBinding binding) {

    }
}
