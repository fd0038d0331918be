/*
 * Binds one card-package row. setCardPackage and setIndex each store a value, set a dirty bit and
 * request a rebind. executeBindings then writes the package's name and alias into two text views
 * and colours the row background by index parity. Dirty bits live in mDirtyFlags and are read and
 * written under the object's lock. executeBindings copies and clears them, so each pending change
 * is applied once. The constructor marks everything dirty, so the first pass fills every view even
 * if no setter was called.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public class CardPackageItemBinding2 extends PackItemBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    // dirty flag: 0x1 cardPackage, 0x2 index, 0x4 invalidate all
    private  long mDirtyFlags = -1L;

    public CardPackageItemBinding2(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // The array from mapBindings has three slots. Indices 0 to 2 are cast below to the root
        // layout, the view handed to the superclass and the name view.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardPackageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marks every value dirty so the first executeBindings sets both texts and the background
        // even when no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the invalidate-all bit alone satisfies every
                // mask tested in executeBindings.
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
    public void setCardPackage(@Nullable com.talronex.model.CardPackage CardPackage) {
        this.mCardPackage = CardPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer index) {
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that this binding has no such variable.
        if (12 == variableId) {
            setCardPackage((com.talronex.model.CardPackage) variable);
        }
        else if (17 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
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
        long dirtyFlags = 0;
        // Copy and clear under the lock. A setter that runs while views are being updated sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.model.CardPackage cardPackage = this.mCardPackage;
        java.lang.Integer index = this.mIndex;
        int rootLayoutAndroidColorBlackF8f8faRootLayout = 0;
        java.lang.String cardPackageGetAlias = null;
        java.lang.String cardPackageGetName = null;
        boolean indexIsEven = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null package both strings stay null and both text views are cleared.
            if (cardPackage != null) {
                // read cardPackage.getAlias()
                cardPackageGetAlias = cardPackage.getAlias();
                // read cardPackage.getName()
                cardPackageGetName = cardPackage.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(index) % 2 == 0
                indexIsEven = ((ViewDataBinding.safeUnbox(index) % 2) == 0);

            if ((dirtyFlags & 0x6L) != 0) {
                    if (indexIsEven) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }

                // read indexIsEven ? @color/black_f2f2f4 : @color/black_f8f8fa
                rootLayoutAndroidColorBlackF8f8faRootLayout = androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, indexIsEven ? R.color.black_f2f2f4 : R.color.black_f8f8fa);

        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The resolved colour int is wrapped in a drawable because setBackground takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutAndroidColorBlackF8f8faRootLayout));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, cardPackageGetName);
            // The superclass's name view receives the alias, while nameView receives the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, cardPackageGetAlias);
        }
    }
}
