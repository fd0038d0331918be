/*
 * Inflates the extra product-edit section held in a ViewStub, binds it with this component as its
 * productExt variable, and exposes the switch in that section as the integer 1 or 0. The view
 * model is taken from the hosting activity's ViewModelProvider. Reads and writes of the switch
 * depend on onHostReady having inflated the stub first.
 */
package com.talronex.ui.page.shop.components.editproduct;

import android.view.ViewStub;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.talronex.databinding.ProductEditBinding;
import com.talronex.databinding.ViewstubProductExtBinding;
import com.talronex.ui.BaseComponent;
import com.talronex.ui.page.shop.ProductEditActivity;
import com.talronex.viewmodel.shop.AuctionViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProductExtComponent extends BaseComponent<AuctionViewModel, ProductEditBinding> {
    @NonNull
    private final ProductEditActivity host;
    @NonNull
    private final ProductEditBinding pageBinding;
    @Nullable
    private ViewstubProductExtBinding extBinding;

    public ProductExtComponent(@NonNull ProductEditActivity activity, @NonNull ProductEditBinding binding) {
        super(activity, activity, binding);
        this.host = activity;
        this.pageBinding = binding;
    }

    @Override
    public void onHostReady(@NonNull LifecycleOwner owner) {
        // The listener is set before inflating so that the binding is captured when the stub turns
        // into its view. The bound layout can then call back into this component.
        pageBinding.viewStub3.setOnInflateListener((stub, inflated) -> {
            extBinding = DataBindingUtil.bind(inflated);
            extBinding.setProductExt(this);
            extBinding.setLifecycleOwner(owner);
        });
        // After inflation the proxy no longer holds a ViewStub, so both checks keep a second call
        // from inflating twice.
        if (!pageBinding.viewStub3.isInflated()) {
            ViewStub stub = pageBinding.viewStub3.getViewStub();
            if (stub != null) {
                stub.inflate();
            }
        }
    }

    @NonNull
    @Override
    public AuctionViewModel createViewModel() {
        // Scoped to the activity, so every provider on the same host returns the same
        // AuctionViewModel instance.
        return new ViewModelProvider(host).get(AuctionViewModel.class);
    }

    /**
     * Returns 0 before inflation as well as when unchecked.
     */
    public final int getSwitchState() {
        return extBinding != null && extBinding.toggle != null && extBinding.toggle.isChecked() ? 1 : 0;
    }

    /**
     * Any state other than 1 unchecks the switch, and before inflation the call does nothing.
     */
    public final void setSwitchState(int state) {
        SwitchCompat toggle = extBinding == null ? null : extBinding.toggle;
        if (toggle != null) {
            toggle.setChecked(state == 1);
        }
    }
}
