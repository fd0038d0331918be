/*
 * Binds each ShopCartItem into an item_shop_cart row with the owning ShopCarActivity, so the row
 * layout can reach the cart screen as well as the entry. The activity is fixed at construction and
 * every row shares it.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.ShopCartItem;
import com.talronex.ui.page.user.ShopCarActivity;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class ShopCartAdapter extends SingleTypeAdapter<ShopCartItem> {
    @NonNull
    private final ShopCarActivity activity;
    public ShopCartAdapter(@NonNull ShopCarActivity activity) {
        this.activity = activity;
    }

    @NonNull
    public final ShopCarActivity getActivity() {
        return activity;
    }

    @Override
    public void onBind(@NonNull ShopCartItem item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.activity, activity);
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shop_cart;
    }
}
