/*
 * Keeps an address list screen in step with its activity and view model. The activity and the view
 * model arrive through setActivity, setViewModel or setVariable, and the view model's addresses
 * LiveData is watched as local field 0. Each change ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, reads values only for
 * groups whose bits are set, and pushes them into the RecyclerView and TextView through binding
 * adapters. The bits are 0x1 addresses, 0x2 activity, 0x4 view model and 0x8 full invalidation.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AddressActivityBinding2 extends AddressActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView textView;

    public AddressActivityBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views, which the private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddressActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class how many observed local fields this binding has; only the
        // addresses LiveData uses slot 0.
        super(bindingComponent, root, 1
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once it has been taken from the array, and setRootTag then
        // ties this binding to the root view.
        this.frameLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings pass starts from the full-invalidation bit
        // and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; 0x8 alone passes
                // both the 0xa and 0xf masks in executeBindings, so every view is rebound.
                dirtyFlags = 0x8l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor resets it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves both variables untouched and returns false, so a caller can tell
        // this layout has no such variable.
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.order.AddressActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.order.OrderAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.order.AddressActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Bit 0x2 falls in both the activity-only mask 0xa and the adapter mask 0xf.
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(16);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row share one binding pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.order.OrderAddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is outside 0xa, so a new view model re-reads the list, adapter and layout
            // manager but leaves the decoration and click bindings as they were.
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the addresses LiveData registered in executeBindings; any other slot
                // falls through to false.
                return onChangeViewModelAddresses((com.braritor.model.NLive<java.util.List<com.talronex.model.UserAddress>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddresses(com.braritor.model.NLive<java.util.List<com.talronex.model.UserAddress>> ViewModelAddresses, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true lets the base class schedule a
        // rebind, while false leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving while views
        // are being bound sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talronex.adapter.UserAddressAdapter adapterAddressesRcv = null;
        java.util.List<com.talronex.model.UserAddress> viewModelAddressesRcv = null;
        com.vector.util.LayoutManagers.LayoutManagerType layoutsRcv = null;
        androidx.lifecycle.LiveData<java.util.List<com.talronex.model.UserAddress>> viewModelAddresses = null;
        com.vector.databinding.onBind.BindingCommand addClickViewGroupVoid3 = null;
        // Both variables are read once into locals, so one pass works with a single activity and
        // view model even if a setter runs meanwhile.
        com.talronex.ui.page.order.AddressActivity activity = this.activity;
        app.decoration.ListDividerDecoration decorationRcv = null;
        com.vector.databinding.onBind.ViewPositionListener itemsClickRcv = null;
        com.talronex.viewmodel.order.OrderAddressViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfl) != 0) {


                // Example: after setActivity alone dirtyFlags is 0x2, and 0x2 & 0xa is nonzero, so
                // the decoration and both click listeners are read here.
                if ((dirtyFlags & 0xal) != 0) {

                        if (activity != null) {
                            // read activity.decoration
                            decorationRcv = activity.getDecoration();
                            // read activity.itemClick
                            itemsClickRcv = activity.getItemClickListener();
                            // read activity.addClick
                            addClickViewGroupVoid3 = activity.getAddClickListener();
                        }
                }

                // The adapter and layout manager are read for any dirty bit, because bindAdapter
                // below needs them together with the list.
                if (activity != null) {
                    // read activity.adapter
                    adapterAddressesRcv = activity.getAdapter();
                    // read activity.layouts
                    layoutsRcv = activity.getLayoutManager();
                }
                if (viewModel != null) {
                    // read viewModel.addresses
                    viewModelAddresses = viewModel.getAddresses();
                }

                // Re-registering on every pass moves the observer to the current LiveData; when
                // the view model or its LiveData is null, null is passed and the old observer is
                // dropped.
                this.updateLiveDataRegistration(0, viewModelAddresses);


                // A null LiveData or an unset value leaves the list null, and bindAdapter receives
                // that null.
                if (viewModelAddresses != null) {
                    // read viewModel.addresses.getValue()
                    viewModelAddressesRcv = viewModelAddresses.getValue();
                }
        }
        if ((dirtyFlags & 0xal) != 0) {

            com.talronex.binding.RecyclerBindingAdapters.bindDecoration(this.recyclerView, decorationRcv);
            com.talronex.binding.RecyclerBindingAdapters.bindItemClick(this.recyclerView, itemsClickRcv, null, null);
            com.vector.databinding.adapter.ViewBindingAdapters.bindClickCommand(this.textView, addClickViewGroupVoid3);
        }
        if ((dirtyFlags & 0xfl) != 0) {

            // Example: an addresses change sets only 0x1, which fails the 0xa check above but
            // passes 0xf, so only the adapter binding reruns with the new list.
            com.talronex.binding.RecyclerBindingAdapters.bindAdapter(this.recyclerView, adapterAddressesRcv, viewModelAddressesRcv, layoutsRcv, null, null, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): viewModel.addresses
        flag 1 (0x2l): activity
        flag 2 (0x4l): viewModel
        flag 3 (0x8l): null
    flag mapping end*/
}
