/*
 * Binds a GameBarView to a single title text view: the bar's color sets both the text color and
 * the drawable tint, and a down-arrow drawable is attached through TextViewBinding. setGameBar
 * stores the bar, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock, where bit 0x2 stands for a full invalidation.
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

import com.talronex.R;
import com.talronex.binding.TextViewBinding;
import com.talronex.ui.widget.GameBarView;
import com.vector.databinding.adapter.TextColorBindingAdapter;

public class GameBarViewBinding extends ViewGameBarDropBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starting at -1 marks every bit, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public GameBarViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected by binding tag and none by plain id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GameBarViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.textTitle.setTag(null);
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
            // Bit 0x2 marks a full invalidation and is the only way the drop-down drawable gets
            // loaded.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGameBar(@Nullable GameBarView gameBar) {
        this.mGameBar = gameBar;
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
        int gameBarColor = 0;
        Drawable iCDropDown = null;

        GameBarView gameBar = mGameBar;

        // 0x3 means the bar changed or everything was invalidated.
        final boolean dirtyFlagsContainGameBar = ((dirtyFlags & 0x3L) != 0);
        if (dirtyFlagsContainGameBar) {
            if (gameBar != null) {
                // read gameBar.color
                gameBarColor = gameBar.getColor();
            }
        }
        // The arrow does not depend on the bar, so setting a new bar alone does not reload it.
        if ((dirtyFlags & 0x2L) != 0) {

            iCDropDown = AppCompatResources.getDrawable(this.textTitle.getContext(), R.drawable.svg_arrow_down);
        }

        if (dirtyFlagsContainGameBar) {
            TextColorBindingAdapter.setTextColor(this.textTitle, gameBarColor);
            TextColorBindingAdapter.setDrawableTint(this.textTitle, gameBarColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBinding.setCompoundDrawables(this.textTitle, null, null, null, iCDropDown, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted; others return false.
        if (16 == variableId) {
            setGameBar((GameBarView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
