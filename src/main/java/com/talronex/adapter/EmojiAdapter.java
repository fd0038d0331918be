/*
 * Renders each Emoji as an item_sticker row, binding only the Emoji object. The adapter itself is
 * not passed to the layout, so rows cannot reach adapter state.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import com.talronex.BR;
import com.talronex.R;
import com.tencent.qcloud.tuikit.tuichat.component.face.Emoji;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class EmojiAdapter extends SingleTypeAdapter<Emoji> {
    public EmojiAdapter() {
        super(null);
    }

    @Override
    public void onBind(@NonNull Emoji item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sticker;
    }
}
