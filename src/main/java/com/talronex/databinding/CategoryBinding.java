/*
 * Binds one Category and a selection flag onto a single TextView: the category name becomes its
 * text and the selection state picks its text color. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings then takes a snapshot of the bits, clears them and
 * updates only the properties whose inputs changed. Bit 1 tracks the category, bit 2 the
 * selection, and bit 4 forces everything to rebind.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.model.Category;
import com.vector.databinding.adapter.TextColorBindingAdapter;

public class CategoryBinding extends KindItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    @NonNull
    private final TextView textView;

    // bit flags of the bindings that still have to be executed
    private long dirtyBits;

    public CategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for a single view, so the array holds only the root, and the root
        // is itself the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArray));
    }

    private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // invalidateAll below replaces this with the full-rebind bit alone, which every mask in
        // executeBindings includes.
        dirtyBits = -1L;
        textView = (TextView) bindings[0];
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCategory(@Nullable Category category) {
        this.category = category;
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyBits |= 2;
        }
        notifyPropertyChanged(22);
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
            // This is an assignment, not an OR, because bit 4 is in both masks, 0x5 and 0x6, so on
            // its own it rebinds both the text and the color.
            this.dirtyBits = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String name = null;
        int textColor = 0;
        boolean selectedBoolean = false;

        synchronized (this) {
            // The setters use the same lock, so the read and the clear happen together. A setter
            // that runs after this point leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        Category category = this.category;
        Boolean selected = this.selected;

        // Mask 0x5 is the category bit or the full-rebind bit. With a null category the name stays
        // null and the text is cleared.
        long dirtyFlagsVariable_12 = dirtyFlags & 0x5;
        if (dirtyFlagsVariable_12 != 0) {

            if (category != null) {
                name = category.getName();
            }
        }
        long dirtyFlagsVariable_13 = dirtyFlags & 0x6;
        if (dirtyFlagsVariable_13 != 0) {

            // safeUnbox turns a null selection into false, so an unset flag gets the unselected
            // color.
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if (dirtyFlagsVariable_13 != 0) {
                if (selectedBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Example: selected true resolves common_color_1 and false or null resolves jhs_lv_1,
            // both through the TextView's context.
            textColor = ViewDataBinding.getColorFromResource(this.textView,
                    selectedBoolean ? R.color.common_color_1 : R.color.jhs_lv_1);
        }
        if ((dirtyFlags & 0x6) != 0) {

            TextColorBindingAdapter.setTextColor(this.textView, textColor);
        }
        if (dirtyFlagsVariable_12 != 0) {

            TextViewBindingAdapter.setText(this.textView, name);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller knows no setter took the value. A non-null
        // value of the wrong type fails the cast.
        switch (variableId) {
            case 12:
                setCategory((Category) variable);
                return true;
            case 22:
                setSelected((Boolean) variable);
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
