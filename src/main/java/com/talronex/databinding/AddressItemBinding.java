/*
 * Binds one UserAddress row. It shows the address, detail and info in three TextViews, shows or
 * hides three views by whether the address is the default, and attaches a click command from a
 * UserAddressAdapter to an ImageView. Each setter records which input changed as a bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes a copy of
 * those bits, clears them and updates only the views tied to them. Bit 0x1 marks the address, 0x2
 * the adapter and 0x4 a full rebind from invalidateAll, which the constructor calls so that the
 * first pass covers every view.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.adapter.UserAddressAdapter;
import com.talronex.model.UserAddress;

public class AddressItemBinding extends ItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public AddressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 8 bound views in an array, indexed
        // as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is captured; setRootTag below then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, so every view gets its
        // initial value.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so only the setters trigger
        // rebinds.
        return false;
    }

    @Override
    public void setAddress(@Nullable UserAddress Address) {
        this.address = Address;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change arriving during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // 12 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable UserAddressAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone passes every mask test in executeBindings, so the
            // individual input bits are not needed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags in one locked step; a setter that runs during the pass
            // sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAddress address = this.address;
        String addressAddress = null;
        int addressIsDefault = 0;
        int boolean0Visibility = 0;
        boolean addressIsDefault1 = false;
        String addressInfo = null;
        String addressAddressDetail = null;
        UserAddressAdapter adapter = this.adapter;
        com.vector.databinding.onBind.BindingCommand adapterAddressCommand = null;

        // 0x7 covers the address, the adapter and a full rebind; the click command depends on both
        // address and adapter.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 means the address bit or a full rebind; only these refresh the texts and the
            // visibility.
            if ((dirtyFlags & 0x5L) != 0) {

                // A null address leaves the defaults, isDefault 0 and null strings, so the texts
                // are cleared and the default markers are hidden.
                if (address != null) {
                    // read address.isDefault
                    addressIsDefault = address.isDefault();
                    // read address.info
                    addressInfo = address.getInfo();
                    // read address.addressDetail
                    addressAddressDetail = address.getAddressDetail();
                    // read address.address
                    addressAddress = address.getAddress();
                }

                // read (address.isDefault == 1)
                addressIsDefault1 = (addressIsDefault == 1);
                // Only isDefault == 1 counts as default: 1 yields View.VISIBLE, while 0, 2 or a
                // null address yield View.GONE, which also takes the views out of layout. The 0x10
                // and 0x8 bits are set only on the local copy.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (addressIsDefault1) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // read (address.isDefault == 1) ? View.VISIBLE : View.GONE
                boolean0Visibility = (addressIsDefault1) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // This also runs when only the adapter changed, using the current address field, which
            // may be null.
            if (adapter != null) {
                // read adapter.createClickListener(address)
                adapterAddressCommand = adapter.createClickListener(address);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One computed visibility drives mboundView1, mboundView2 and mboundView7 together.
            this.mboundView1.setVisibility(boolean0Visibility);
            this.mboundView2.setVisibility(boolean0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, addressInfo);
            this.mboundView7.setVisibility(boolean0Visibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Rebound on any change because the command is built from both inputs; a null adapter
            // passes a null command.
            com.vector.databinding.adapter.ViewBindingAdapters.onClick(this.mboundView5, adapterAddressCommand);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (12 == variableId) {
            setAddress((UserAddress) variable);
        } else if (16 == variableId) {
            setAdapter((UserAddressAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
