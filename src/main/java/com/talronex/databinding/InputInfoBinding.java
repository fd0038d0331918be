/*
 * Binds an InputInfo to one icon inside a WrapItemLayout item by handing the info's icon value to
 * ListBindingAdapter.bindIcon. setInfo stores the info, sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the mask under the lock and
 * rebinds the icon when either bit is set. setVariable accepts only variable id 12.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.auction.InputInfo;
import com.talronex.ui.widget.WrapItemLayout;

public class InputInfoBinding extends ItemInputIconBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final WrapItemLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public InputInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are expected here: index 0 is the WrapItemLayout root and index 1 is
        // the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InputInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (WrapItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the mask rather than ORing into it, so any pending
                // 0x1 is replaced by the rebind-all bit. The 0x3 test in executeBindings still
                // covers that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setInfo((InputInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable InputInfo Info) {
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, so a field-change callback never marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputInfo inputInfo = info;
        java.lang.Integer infoIcon = null;

        // 0x3 is the info bit plus the rebind-all bit. With a null info the Integer icon stays
        // null, and that null is still passed to bindIcon.
        if ((dirtyFlags & 0x3L) != 0) {
        if((dirtyFlags & 0x3L) != 0) {
                if (inputInfo != null) {
                    // read info.icon
                    infoIcon = inputInfo.getIcon();
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ListBindingAdapter.bindIcon(this.mboundView1, infoIcon);
        }
    }
    // dirty flags: 0x1 info, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
