/*
 * Lists ExpressData rows but shows only the first few until the cap is lifted. getItemCount
 * applies the cap, and only the item is bound to each row.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.ExpressData;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class ExpressAdapter extends SingleTypeAdapter<ExpressData> {
    /**
     * Starts limited, so a fresh adapter shows at most limit rows.
     */
    private boolean limited = true;
    private int limit = 2;

    @Override
    public void onBind(@NonNull ExpressData item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
    }

    public final boolean isLimited() {
        return limited;
    }

    /**
     * The setters only store the value; the cap takes effect the next time the list reads
     * getItemCount.
     */
    public final void setLimited(boolean limited) {
        this.limited = limited;
    }

    public final int getLimit() {
        return limit;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_express;
    }


    @Override
    public int getItemCount() {
        // While limited, at most limit (2 by default) of the list; otherwise the full base count.
        return limited ? Math.min(limit, super.getItemCount()) : super.getItemCount();
    }
}
