/*
 * Connects a WantBuyMatchActivity's switch callback to the header's match switch. setActivity
 * stores the activity, sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * dirty bits under the lock, and when bit 0x1 or the full-invalidation bit 0x2 is set it passes
 * the activity's switch binder to the switch's checked-change adapter.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talronex.ui.page.user.WantBuyMatchActivity;
import com.vector.databinding.adapter.CompoundViewAdapters;
import com.vector.databinding.onBind.BindCallback;

public class WantBuyMatchBinding2 extends ViewHeaderMatchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout rootFrame;
    /**
     * -1 marks every bit, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public WantBuyMatchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WantBuyMatchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (SwitchMaterial) bindings[1]);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        this.switchMatch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, which the 0x3 mask in executeBindings also
            // covers.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable WantBuyMatchActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindCallback switchBinder = null;

        WantBuyMatchActivity activity = mActivity;

        // 0x3 means the activity changed or everything was invalidated.
        final boolean dirtyFlagsContainActivity = ((dirtyFlags & 0x3L) != 0);
        if (dirtyFlagsContainActivity) {
            if (activity != null) {
                // read activity.switchBinder
                switchBinder = activity.getSwitchBinder();
            }
        }

        if (dirtyFlagsContainActivity) {
            CompoundViewAdapters.setOnCheckedChange(this.switchMatch, switchBinder);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setActivity((WantBuyMatchActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
