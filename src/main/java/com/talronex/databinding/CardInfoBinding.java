/*
 * Binds a popup object to three clickable text views inside a linear layout. When the popup is set
 * or the binding is invalidated, executeBindings asks the popup for one select listener per view
 * and attaches it as that view's click handler. setPopup and invalidateAll set bits in mDirtyFlags
 * under the object lock and then request a rebind. executeBindings reads and clears those bits in
 * one locked step, so a change made while a pass runs is kept for the next pass.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.widget.SortPopupWindow;
import com.vector.databinding.adapter.ViewBindingAdapters;

public class CardInfoBinding extends PopWantBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout layoutRoot;

    @NonNull
    private final TextView rarityView;

    @NonNull
    private final TextView nameView;

    @NonNull
    private final TextView priceView;

    // 0x1: popup changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public CardInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views at indices 0 to 3, and the private constructor casts
        // them into its fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPopup(@Nullable SortPopupWindow popup) {
        this.mPopup = popup;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 16 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        com.vector.databinding.onBind.BindingCommand popupRarityListener = null;
        com.talronex.ui.widget.SortPopupWindow popup = this.mPopup;
        com.vector.databinding.onBind.BindingCommand popupPriceListener = null;
        com.vector.databinding.onBind.BindingCommand popupNameListener = null;

        // Mask 0x3 combines the popup bit with the full-rebind bit. With a null popup all three
        // listeners stay null, and null is what gets bound.
        if ((dirtyFlags & 0x3L) != 0) {
            if (popup != null) {
                // Each view gets its own selector value: price gets 2, rarity gets 3 and name gets
                // 1.
                popupPriceListener = popup.createSelectListener(2);
            }
            if (popup != null) {
                popupRarityListener = popup.createSelectListener(3);
            }
            if (popup != null) {
                popupNameListener = popup.createSelectListener(1);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.bindClick(this.rarityView, popupRarityListener);
            ViewBindingAdapters.bindClick(this.nameView, popupNameListener);
            ViewBindingAdapters.bindClick(this.priceView, popupPriceListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setPopup((com.talronex.ui.widget.SortPopupWindow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private CardInfoBinding(
        DataBindingComponent bindingComponent,
        View root0,
        Object[] bindings
    ) {
        super(bindingComponent, root0, 0);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.layoutRoot.setTag(null);
        this.rarityView = (TextView) bindings[3];
        this.rarityView.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        setRootTag(root0);
        // invalidateAll replaces the all-ones initial flags with the full-rebind bit, so the first
        // pass binds all three views.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so change tracking depends on setPopup alone; the super
        // constructor is given a count of 0 observed fields.
        return false;
    }
}
