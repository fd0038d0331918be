package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import annotations.Nullable2;
import annotations.NonNull2;

import com.talronex.R;
import com.talronex.model.CardProduct;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class CardProductAdapter extends SingleTypeAdapter<CardProduct> {
    @Nullable2
    private CardProduct selectedProduct;

    public CardProductAdapter() {
        super(null, 1, null);
    }

    /**
     * Only stores the choice and refreshes no rows; rows see it when next bound.
     */
    public final void setSelectedProduct(@Nullable2 CardProduct card) {
        this.selectedProduct = card;
    }

    @Nullable2
    public final CardProduct getSelectedProduct() {
        return selectedProduct;
    }

    @Override
    public void onBind(@NonNull2 CardProduct item, @NonNull2 ViewDataBinding binding) {
        binding.setVariable(12, item);
        // The adapter is bound so each row can read getSelectedProduct.
        binding.setVariable(16, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_product;
    }
}
