/*
 * Shows card products in item_card_product rows and holds the one product currently marked as
 * selected. Rows can read it through the adapter, which is bound as owner.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.CardProduct;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class CardProductAdapter extends SingleTypeAdapter<CardProduct> {
    /**
     * Null until a product is chosen. setSelectedProduct only stores the value and triggers no
     * redraw, so rows show the change only when they are next rebound.
     */
    @Nullable
    private CardProduct selectedProduct;

    public CardProductAdapter() {
        super(null, 1, null);
    }

    public final void setSelectedProduct(@Nullable CardProduct card) {
        this.selectedProduct = card;
    }

    @Nullable
    public final CardProduct getSelectedProduct() {
        return selectedProduct;
    }

    @Override
    public void onBind(@NonNull CardProduct item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.owner, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_product;
    }
}
