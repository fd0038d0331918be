/*
 * Lists DeckEnvironment rows in the item_environment layout and tracks one selected index, which
 * starts at defaultIndex. Each row receives the adapter as its owner, so the layout can read the
 * selection, the default and the DeckService listener from the adapter rather than from row state.
 * Changing the selection redraws every row.
 */
package com.talronex.ui.dialog.deck;

import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.DeckEnvironment;
import com.talronex.ui.page.deck.DeckService;
import com.vector.design.ui.adapter.SingleTypeAdapter;

import androidx.annotation.NonNull;

public final class DeckEnvironmentAdapter extends SingleTypeAdapter<DeckEnvironment> {
    /**
     * Never changes after construction, so getDefaultIndex still reports the starting selection
     * after the user picks another row.
     */
    private final int defaultIndex;

    @NonNull
    private final DeckService listener;
    private int selectedIndex;

    public DeckEnvironmentAdapter(int defaultIndex, @NonNull DeckService listener) {
        this.defaultIndex = defaultIndex;
        this.listener = listener;
        selectedIndex = defaultIndex;
    }

    @Override
    public void onBind(@NonNull DeckEnvironment item, @NonNull ViewDataBinding binding) {
        // Every row gets the item, this adapter and its position, which it compares with the
        // selection.
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.owner, this);
        binding.setVariable(BR.position, getPosition());
    }

    public final void setSelectedIndex(int index) {
        // Negative input clamps to 0, so -1 selects the first row; an index past the end of the
        // list is stored as given.
        this.selectedIndex = Math.max(index, 0);
        notifyDataSetChanged();
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    @NonNull
    public final DeckService getListener() {
        return listener;
    }

    public final int getDefaultIndex() {
        return defaultIndex;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_environment;
    }
}
