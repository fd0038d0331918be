package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import annotations.NonNull2;

import app.image.CornerShaper;

import com.talronex.R;
import com.talronex.model.CardVersionInfo;
import com.talronex.ui.dialog.CardPackListDialog;
import com.vector.design.ui.adapter.SingleTypeAdapter;
import com.vector.fitter.FitterFactory;

/**
 * Rows of a CardPackListDialog; the dialog and this adapter are both bound so the layout can reach
 * the dialog and getDecoration.
 */
public final class CardPackListAdapter extends SingleTypeAdapter<CardVersionInfo> {
    @NonNull2
    private final CornerShaper decoration;
    @NonNull2
    private final CardPackListDialog dialog;

    public CardPackListAdapter(@NonNull2 CardPackListDialog dialog) {
        super(null, 1, null);
        this.dialog = dialog;
        // One corner shaper, with 4 passed through the fitter, built once and shared by every row.
        CornerShaper shaper = new CornerShaper(FitterFactory.Companion.fitterForMode().fit(4));
        decoration = shaper;
    }

    @NonNull2
    public final CardPackListDialog getDialog() {
        return dialog;
    }

    @NonNull2
    public final CornerShaper getDecoration() {
        return decoration;
    }

    @Override
    public void onBind(@NonNull2 CardVersionInfo item, @NonNull2 ViewDataBinding binding) {
        binding.setVariable(6, dialog);
        binding.setVariable(2, this);
        binding.setVariable(12, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_pack_list;
    }
}
