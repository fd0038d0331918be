/*
 * Binds one icon-font text tag: setTagText stores the text, sets bit 0x1 and schedules a rebind,
 * and executeBindings copies the text into iconText when that bit or the full-refresh bit 0x4 is
 * set.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.adapter.DynamicTagAdapter;
import com.talronex.ui.widget.textview.IconFontTextView;

public class IconTextBinding extends DynamicTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;

    public IconTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: the root FrameLayout at index 0 and iconText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IconFontTextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and replaces the all-ones initial value, so the
                // first pass binds the text.
                mDirtyFlags = 0x4L;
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
        // Id 12 maps to the tag text and id 2 to the adapter item; any other id returns false.
        if (12 == variableId) {
            setTagText((String) variable);
        }
        else if (2 == variableId) {
            setAdapterItem((DynamicTagAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagText(@Nullable String TagText) {
        this.mTagText = TagText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAdapterItem(@Nullable DynamicTagAdapter AdapterItem) {
        // The item is stored without setting a dirty bit, notifying listeners or requesting a
        // rebind. executeBindings never reads it, so setting it changes nothing on screen.
        this.mAdapterItem = AdapterItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // tagText
        String tagText = mTagText;

        // 0x5 covers a tagText change (0x1) or a full refresh (0x4); a null tagText is passed to
        // setText as is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.iconText, tagText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
