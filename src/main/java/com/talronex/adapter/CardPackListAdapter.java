/*
 * Lists card versions inside the card pack dialog, binding the dialog, the adapter and the version
 * item into each item_card_pack_list row.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import app.image.CornerShaper;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.CardVersionInfo;
import com.talronex.ui.dialog.CardPackListDialog;
import com.vector.design.ui.adapter.SingleTypeAdapter;
import com.vector.fitter.FitterFactory;

public final class CardPackListAdapter extends SingleTypeAdapter<CardVersionInfo> {
    /**
     * Corner shaper with a radius of 4 units scaled by the current fitter mode. It is created once
     * and shared by every row through getDecoration.
     */
    @NonNull
    private final CornerShaper decoration;
    @NonNull
    private final CardPackListDialog dialog;

    public CardPackListAdapter(@NonNull CardPackListDialog dialog) {
        super(null, 1, null);
        this.dialog = dialog;
        decoration = new CornerShaper(FitterFactory.Companion.fitterForMode().fit(4));
    }

    @NonNull
    public final CardPackListDialog getDialog() {
        return dialog;
    }

    @NonNull
    public final CornerShaper getDecoration() {
        return decoration;
    }

    @Override
    public void onBind(@NonNull CardVersionInfo item, @NonNull ViewDataBinding binding) {
        // Rows get the dialog and this adapter alongside the item, so the layout can reach the
        // dialog and the shared shaper without holding them itself.
        binding.setVariable(BR.dialog, dialog);
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_pack_list;
    }
}
