/*
 * Binds one filter tag chip. The tag variable supplies the chip's text, text colors and
 * background. The adapter variable together with the index decides whether the chip is shown as
 * selected. Each setter records a dirty bit (0x1 tag, 0x2 index, 0x4 adapter) and requests a
 * rebind; invalidateAll uses 0x8. executeBindings then updates only the properties whose inputs
 * changed, all on the single text view.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.vector.databinding.adapter.TextColorBindingAdapter;

public class FilterTagBindingImpl extends FilterContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView filterText;

    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x8 so the first pass
     * binds everything.
     */
    private long mDirtyFlags = -1L;

    public FilterTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterText = (android.widget.TextView) bindings[1];
        this.filterText.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks tested later (0x9 and 0xe), so a full invalidate
                // reruns every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setFilterTag(@Nullable com.talronex.ui.widget.FilterTag value) {
        this.mFilterTag = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer value) {
        this.mIndex = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setFilterGroup(@Nullable com.talronex.ui.widget.FilterTagAdapter value) {
        this.mFilterGroup = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 17 and 2 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false without side effects.
        if (12 == variableId) {
            setFilterTag((com.talronex.ui.widget.FilterTag) variable);
        }
        else if (17 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setFilterGroup((com.talronex.ui.widget.FilterTagAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes made during binding queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.ui.widget.FilterTag filterTag = this.mFilterTag;
        java.lang.String filterTagTagName = null;
        Drawable filterTagBackgroundDrawable = null;
        java.lang.Integer index = this.mIndex;
        com.talronex.ui.widget.FilterTagAdapter filterGroup = this.mFilterGroup;
        boolean filterTagValuesContainsIndex0Int0 = false;
        android.content.res.ColorStateList filterTagTextColorList = null;
        int index1Int0 = 0;

        if ((dirtyFlags & 0x9L) != 0) {


            // A null tag leaves the name, drawable and color list null, so the text view is
            // cleared of all three.
            if (filterTag != null) {
                // read filterTag.tagName
                filterTagTagName = filterTag.getTagName();
                // read filterTag.backgroundDrawable
                filterTagBackgroundDrawable = filterTag.getBackgroundDrawable();
                // read filterTag.textColorList
                filterTagTextColorList = filterTag.getTextColorList();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                // read index ?: 0
                index1Int0 = ViewDataBinding.safeUnbox(index);
        }
        if ((dirtyFlags & 0xeL) != 0) {



                // The selected state is recomputed when either the index or the adapter changes. A
                // null adapter leaves it false, so the chip shows as unselected.
                if (filterGroup != null) {
                    // read filterGroup.isSelected(index ?: 0)
                    filterTagValuesContainsIndex0Int0 = filterGroup.isSelected(index1Int0);
                }
        }
            if ((dirtyFlags & 0x9L) != 0) {
                // The color list, text and background are all applied to the same text view; the
                // frame layout itself receives no data.
                TextColorBindingAdapter.bindTextColor(this.filterText, filterTagTextColorList);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText, filterTagTagName);
                ViewBindingAdapter.setBackground(this.filterText, filterTagBackgroundDrawable);
            }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: if isSelected(2) returns true for index 2, bindSelected marks the text view
            // as selected.
            com.vector.databinding.adapter.ViewBindingAdapters.bindSelected(this.filterText, filterTagValuesContainsIndex0Int0);
        }
    }

}
