/*
 * Binds a ContentItem and a selection flag onto a TextView inside a FrameLayout. The item supplies
 * the displayed text and the selection picks the TextView's background drawable. The bit layout is
 * not the same as in the other bindings: the selection owns bit 1, the item bit 2, and bit 4
 * forces a full rebind. Setters mark their bit and request a rebind. executeBindings snapshots and
 * clears the bits, then touches the text and the background separately according to which inputs
 * changed.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.ContentItem;

public class TagItemBinding extends ChooseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    private final TextView contentText;

    // bit flags of the bindings that still have to be executed
    private long dirtyBits;

    public TagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root FrameLayout at index 0 and the TextView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
    }

    private TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        dirtyBits = -1L;
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        contentText = (TextView) bindings[1];
        contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setChoose(@Nullable ContentItem choose) {
        this.choose = choose;
        synchronized (this) {
            // The item owns bit 2 here, the reverse of the selection, so mask 0x6 drives the text
            // and mask 0x5 the background.
            this.dirtyBits |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks 0x5 and 0x6, so on its own it rebinds the text and the
            // background.
            this.dirtyBits = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Drawable backgroundValue = null;
        String showContent = null;
        boolean boolSelected = false;

        synchronized (this) {
            // Reading and clearing under the setters' lock means a bit set after this point waits
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        Boolean selected = this.selected;
        ContentItem choose = this.choose;

        long dirtyFlagsVariable_1 = dirtyFlags & 0x5;
        if (dirtyFlagsVariable_1 != 0) {

            // safeUnbox turns a null selection into false, so an unset flag gets ripple_default.
            boolSelected = ViewDataBinding.safeUnbox(selected);
            if (dirtyFlagsVariable_1 != 0) {
                if (boolSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            if (boolSelected) {
                // Example: selected true loads ripple_f8f8f8, and false or null loads
                // ripple_default. A new drawable is fetched on every pass that reaches this block.
                backgroundValue = AppCompatResources.getDrawable(contentText.getContext(), R.drawable.ripple_f8f8f8);
            } else {
                backgroundValue = AppCompatResources.getDrawable(contentText.getContext(), R.drawable.ripple_default);
            }
        }
        long dirtyFlagsVariable_2 = dirtyFlags & 0x6;
        if (dirtyFlagsVariable_2 != 0) {

            if (choose != null) {
                // With a null item the text stays null and the TextView is cleared.
                showContent = choose.getShowContent();
            }
        }
        if (dirtyFlagsVariable_2 != 0) {

            // A selection-only change (bit 1) skips this step, so the text is not reset when only
            // the background changes.
            TextViewBindingAdapter.setText(this.contentText, showContent);
        }
        if ((dirtyFlags & 0x5) != 0) {

            ViewBindingAdapter.setBackground(this.contentText, backgroundValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Here id 20 selects the selection setter and 12 the item. Unknown ids return false,
            // and a wrong-typed non-null value fails the cast.
            case 20:
                setSelected((Boolean) variable);
                return true;
            case 12:
                setChoose((ContentItem) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there is never a field change to
        // handle.
        return false;
    }
}
