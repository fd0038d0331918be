/*
 * Binding for a layout whose single view is a fragment container that is also its root. The
 * activity variable is stored but feeds no binding expression, so executeBindings only clears the
 * dirty bits and never touches the view.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talronex.ui.page.main.trend.NearByStoreActivity;

public class NearByStoreBinding2 extends NearByStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Set to 2 by invalidateAll in the constructor; only executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public NearByStoreBinding2(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View view
    ) {
        // One slot: the fragment container at index 0.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        view,
                        1,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Only stores the activity. No dirty bit, notification or rebind follows, because no binding
     * pass reads it.
     */
    @Override
    public void setActivity(@Nullable NearByStoreActivity nearByStoreActivity) {
        this.mActivity = nearByStoreActivity;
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
    public boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        return false;
    }

    /**
     * No views depend on variables, so the pass only resets the bits, making hasPendingBindings
     * false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Accepts variable 16 only; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean handled = true;
        if (16 == variableId) {
            setActivity((NearByStoreActivity) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    private NearByStoreBinding2(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // 0 observable slots, with slot 0 as the fragment container.
        super(
                bindingComponent,
                view,
                0,
                (FragmentContainerView) bindings[0]
        );
        // Clears the binding tag on the container, then attaches this binding to the root.
        fragmentContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
