package com.talronex.ui.page.mapview;

import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.vector.design.ui.adapter.SingleTypeAdapter;

import androidx.annotation.NonNull;

/**
 * Single-type adapter that shows each PoiInfo with one row layout.
 */
public final class PoiInfoAdapter extends SingleTypeAdapter<PoiInfo> {
    public PoiInfoAdapter() {
        // uses the base adapter's default item list
        super();
    }

    @Override
    public void onBind(@NonNull PoiInfo data, @NonNull ViewDataBinding binding) {
        // data binding variable id of the item
        binding.setVariable(BR.item, data);
    }

    /**
     * Every row uses this layout, so it must declare the variable set in onBind.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_relate_address;
    }
}
