/*
 * Fills the same item_express rows on the BindingListAdapter base, where getCount, bindItem and
 * getLayoutRes supply the row count, the row contents and the layout.
 */
package com.talronex.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.ExpressData;

public final class ExpressPreviewAdapter extends BindingListAdapter<ExpressData> {
    private boolean limited = true;

    @Override
    public int getCount() {
        // While limited the count is always 2; otherwise it is the base count.
        return limited ? 2 : super.getCount();
    }

    @Override
    public void bindItem(@Nullable ExpressData data, int pos, @Nullable ViewDataBinding binding) {
        // A missing binding or a missing item leaves the row as it was.
        if(binding == null) {
            return;
        }

        if(data == null) {
            return;
        }

        binding.setVariable(BR.item, data);
    }

    public final boolean isLimited() {
        return limited;
    }

    public final void setLimited(boolean limited) {
        this.limited = limited;
    }

    @Override
    public int getLayoutRes(int position) {
        return R.layout.item_express;
    }

}
