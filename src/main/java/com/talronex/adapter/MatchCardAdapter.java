/*
 * Shows GameCard rows through BindingListAdapter, capped at four while limited. Each row gets the
 * card, this adapter and the adapter's selected position, and is bound at once.
 */
package com.talronex.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.GameCard;

public final class MatchCardAdapter extends BindingListAdapter<GameCard> {
    private boolean limited = true;

    @Override
    public int getCount() {
        if(limited) {
            // min keeps shorter lists whole: 6 cards show 4, while 3 cards show 3.
            return Math.min(super.getCount(), 4);
        } else {
            return super.getCount();
        }
    }

    @Override
    public void bindItem(@Nullable GameCard item, int index, @Nullable ViewDataBinding binding) {
        if(binding != null) {
            binding.setVariable(BR.adapter, this);
        }

        if(binding != null) {
            binding.setVariable(BR.item, item);
        }

        if(binding != null) {
            // Every row receives the same selected position, not its own index.
            binding.setVariable(BR.position, getSelectedPosition());
            // Bound at once: the list, shown whole, measures the row as soon as it has it.
            binding.executePendingBindings();
        }
    }

    public final boolean isLimited() {
        return limited;
    }

    public final void setLimited(boolean limited) {
        this.limited = limited;
        // The refresh makes the list read getCount again, so the change to the cap shows.
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes(int position) {
        return R.layout.item_match_card;
    }

}
