/*
 * Holds the views of a follow-section header without binding any expression to them. The
 * constructor maps four slots from the root (the root layout plus three views looked up by id),
 * stores them and marks the binding dirty. The two setters only store the fragment and the view
 * model. executeBindings has no views to update.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.main.home.HomeFollowFragment;
import com.talronex.viewmodel.main.home.HomeFollowViewModel;

public class HomeFollowBinding extends ViewHeaderDynamicFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are the id-mapped views passed to the base class, slot 0 is the root, and
        // the 4 passed to mapBindings is the slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.top, 3);
    }

    public HomeFollowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeFollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[1],
            (ImageView) bindings[2],
            (TextView) bindings[3]
            );
        this.rootLayout13 = (ConstraintLayout) bindings[0];
        this.rootLayout13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout13;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only flag this binding uses; hasPendingBindings then reports true until the
            // next executeBindings zeroes it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFollowFragment(@Nullable HomeFollowFragment followFragment) {
        this.mFollowFragment = followFragment;
    }

    @Override
    public void setFollowViewModel(@Nullable HomeFollowViewModel followViewModel) {
        // Like the fragment setter, this only stores the view model.
        this.mFollowViewModel = followViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 16 and 29 are accepted and return true; any other id returns false.
        if (16 == variableId) {
            setFollowFragment((HomeFollowFragment) variable);
        } else {
            if (29 != variableId) {
                return false;
            }
            setFollowViewModel((HomeFollowViewModel) variable);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
