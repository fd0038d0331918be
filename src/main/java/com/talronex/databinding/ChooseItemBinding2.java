/*
 * Binds one selectable choice row: a single text view shows the item's name and gets a different
 * ripple background when the item's state is 1. `setChooseItem` stores the item and marks bit 0x1.
 * `executeBindings` recomputes both the background and the text whenever any bit is set, because
 * the name and the state come from the same object. The constructor ends with a full invalidation,
 * so the first pass fills the row even before an item is set.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talronex.R;
import com.talronex.model.ChooseItem;

public class ChooseItemBinding2 extends ChooseNewItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // 0x1: choose item, 0x2: rebind all
    private long mDirtyFlags = -1L;

    /**
     * Maps the two bound views, the root at index 0 and the text view at index 1.
     */
    public ChooseItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls under the 0x3 mask, so a full rebind takes the same path as an item
            // change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (12 == variableId) {
            setChooseItem((com.talronex.model.ChooseItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot-and-clear under the lock keeps a setter call made during this pass for the
        // next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChooseItem chooseItem = mChooseItem;
        String chooseItemName = null;
        Drawable itemBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the state stays 0 and the name stays null, so the row shows no text
            // on the default ripple.
            int chooseItemState = 0;
            if (chooseItem != null) {
                chooseItemName = chooseItem.getName();
                chooseItemState = chooseItem.getState();
            }

            // Example: a state of 1 selects the `ripple_f8f8f8` background; 0, 2 or any other
            // value gives `ripple_default`.
            boolean chooseItemSelected = chooseItemState == 1;

            if ((dirtyFlags & 0x3L) != 0) {
                if (chooseItemSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // The drawable is loaded with the text view's own context so that it resolves against
            // that view's theme.
            itemBackground = AppCompatResources.getDrawable(this.mboundView1.getContext(), chooseItemSelected ? R.drawable.ripple_f8f8f8 : R.drawable.ripple_default);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background and the text share one mask, so they are always updated together.
            ViewBindingAdapter.setBackground(this.mboundView1, itemBackground);
            TextViewBindingAdapter.setText(this.mboundView1, chooseItemName);
        }
    }

    private ChooseItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 is the observed-field count: nothing is watched, and the superclass takes no
        // views.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setChooseItem(@Nullable ChooseItem chooseItem) {
        // Any item change rebinds both the text and the background, because both are derived from
        // it.
        this.mChooseItem = chooseItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

}
