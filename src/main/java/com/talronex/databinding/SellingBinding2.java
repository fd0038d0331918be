/*
 * Binds a layout whose only named views are a root FrameLayout and a FragmentContainerView to a
 * SellingActivity variable. No expression reads the activity. setActivity only stores it, without
 * marking anything dirty or requesting a rebind, and executeBindings only clears the dirty flags.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talronex.R;
import com.talronex.ui.page.user.selling.SellingActivity;

public class SellingBinding2 extends SellingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // The fragment container gets slot 1 by its id; the root takes slot 0.
        sViewsWithIds.put(R.id.fragmentContainerView, 1);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces that with 0x2, which
     * stays until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mRootView;

    public SellingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 root, 1 fragment container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SellingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed-field slots are why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            );
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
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
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view has a binding expression, so a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the activity id; any other id returns false.
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.user.selling.SellingActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.user.selling.SellingActivity Activity) {
        // Storing the activity does not change the views, since no binding reads it.
        this.mActivity = Activity;
    }
}
