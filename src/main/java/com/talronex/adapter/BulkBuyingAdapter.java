/*
 * Mixes title and list entries in one list. Each IBulkBuying is typed by its concrete class, the
 * type picks the layout, and every row gets the item plus this adapter.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.BulkBuyingList;
import com.talronex.model.BulkBuyingTitle;
import com.talronex.model.IBulkBuying;
import com.vector.design.ui.adapter.MultiTypeAdapter;

import kotlin.NoWhenBranchMatchedException;

public final class BulkBuyingAdapter extends MultiTypeAdapter<IBulkBuying> {

    @Override
    public int getItemViewType(int position) {
        IBulkBuying bulkBuying = getItem(position);
        if(bulkBuying instanceof BulkBuyingTitle) {
            return 0;
        } else if(bulkBuying instanceof BulkBuyingList) {
            return 1;
        } else {
            // Any other IBulkBuying has no layout and throws here, and so does a null entry, since
            // instanceof is false for null.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void bindItem(
            int type,
            @NonNull IBulkBuying item,
            @NonNull ViewDataBinding binding
    ) {
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId(int type) {
        // Only type 1 maps to the list layout; every other value, including 0, gets the title
        // layout.
        return type == 1 ?
                R.layout.item_bulk_buying_list :
                R.layout.item_bulk_buying_title;
    }
}
