/*
 * Shows a title model's text in a frame layout that holds one icon-font text view. setTitle stores
 * the model, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later writes the
 * model's title into the view. The mDirtyFlags mask is read and written under this object's lock,
 * and bit 0x2 means every binding must be rewritten. The text is rewritten when either bit is set,
 * but the fixed line spacing is applied only on a full rebind.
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

import com.talronex.ui.widget.textview.IconFontTextView;

public class BulkBuyingTitleBinding extends ItemBulkBuyingTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout rootView0;
    @NonNull
    private final IconFontTextView titleText;

    public BulkBuyingTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 holds the root frame and slot 1 holds the title
        // text, and the private constructor unpacks both.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BulkBuyingTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootView0 = (FrameLayout) bindings[0];
        // The views were found through their tags, so each tag is cleared once the view is held in
        // a field.
        this.rootView0.setTag(null);
        this.titleText = (IconFontTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // This sets the full-rebind bit, so the first pass writes both the text and the line
        // spacing even before any title is set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 instead of OR-ing discards a pending title bit, but 0x2 lies inside the
            // 0x3 mask, so the title is still rebound.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 12 is handled; any other id returns false to report the variable as unknown.
            if (12 == variableId) {
                setTitle((com.talronex.model.BulkBuyingTitle) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so this never marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable com.talronex.model.BulkBuyingTitle Title) {
        // The field is written before the flag is raised, so the rebind requested below reads the
        // new title.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTitle = null;
        com.talronex.model.BulkBuyingTitle title = this.title;

        if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                // A null title leaves titleTitle null, and the text view is then given null text.
                if(title != null) {
                    // read title.title
                    titleTitle = title.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The spacing is constant (extra 0, multiplier 1.2), so it is set only on a full
            // rebind.
            this.titleText.setLineSpacing(0F, 1.2F);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
