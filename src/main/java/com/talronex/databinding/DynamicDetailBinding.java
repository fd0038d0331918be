/*
 * Binds a skeleton row whose root is a ShimmerFrameLayout; the six child views are handed to the
 * base class, and this binding never writes to any of them. The constructor maps seven views,
 * keeps slot 0 (the root) for itself and passes the rest up. Both setters only store their values,
 * and executeBindings just clears the dirty flags, so bound data leaves the views as the layout
 * inflated them.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.RecommendAdapter;
import com.talronex.model.DynamicDetail;
import com.talronex.ui.widget.CircleColorView;
import com.talronex.ui.widget.shimmer.ShimmerFrameLayout;

public class DynamicDetailBinding extends RecommendSkeletonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each child id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the six ids take slots 1 through 6, which is why seven slots are requested below.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.clParent, 1);
        viewIds.put(R.id.ivImage, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.ivAvatar, 4);
        viewIds.put(R.id.tvName, 5);
        viewIds.put(R.id.tvLike, 6);
    }

    @NonNull
    private final ShimmerFrameLayout shimmerLayout;
    private long dirtyFlags = -1L;

    public DynamicDetailBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 7, includes, viewIds));
    }

    private DynamicDetailBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The 0 means no observable slots, which matches onFieldChange returning false. Views are
        // passed in the base class's order, not slot order, so slot 4 (ivAvatar) goes second and
        // slot 2 (ivImage) goes third.
        super(component, view, 0
                , (ConstraintLayout) objArr[1]
                , (CircleColorView) objArr[4]
                , (FrameLayout) objArr[2]
                , (TextView) objArr[6]
                , (TextView) objArr[5]
                , (TextView) objArr[3]
        );
        shimmerLayout = (ShimmerFrameLayout) objArr[0];
        shimmerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only flag this binding sets, and executeBindings clears it without
            // touching any view.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    /**
     * Defines whether the binding could have any pending changes to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int observerType) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isProcessed = true;
        if (12 == variableId) {
            setDynamicDetail((DynamicDetail) variable);
        } else if (2 == variableId) {
            setAdapter((RecommendAdapter) variable);
        } else {
            isProcessed = false;
        }
        return isProcessed;
    }

    @Override
    public void setDynamicDetail(@Nullable DynamicDetail dynamicDetail) {
        // Stores the value without setting a dirty bit or requesting a rebind, so setting it
        // schedules no view update.
        this.mDynamicDetail = dynamicDetail;
    }

    @Override
    public void setAdapter(@Nullable RecommendAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
