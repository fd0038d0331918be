/*
 * Binds each DeckCard to a row that uses the item_cover layout. It passes the card in as the
 * layout's item variable, so the layout's own binding expressions draw it.
 */
package com.talronex.ui.dialog.deck;

import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.DeckCard;
import com.vector.design.ui.adapter.SingleTypeAdapter;

import androidx.annotation.NonNull;

public final class DeckCardAdapter extends SingleTypeAdapter<DeckCard> {
    @Override
    public void onBind(@NonNull DeckCard item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cover;
    }
}
