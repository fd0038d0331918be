package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

/**
 * A skeleton-layout binding with no variables. It only captures views into the fields of
 * FollowContentSkeletonBinding.
 */
public class ShimmerPostItemBinding extends FollowContentSkeletonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps a view to a slot in the bindings array. Slot 0 is the root shimmerView, so
        // these slots start at 1.
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.tvContent2, 8);
        sViewsWithIds.put(R.id.tvContent3, 9);
        sViewsWithIds.put(R.id.groupImageView, 10);
        sViewsWithIds.put(R.id.groupImageView2, 11);
        sViewsWithIds.put(R.id.groupImageView3, 12);
        sViewsWithIds.put(R.id.ll, 13);
    }
    // views
    @NonNull
    private final com.talronex.ui.widget.shimmer.ShimmerFrameLayout shimmerView;

    public ShimmerPostItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers slots 0 to 13, the highest slot put into sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShimmerPostItemBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. Each cast assumes
        // the view in that slot has that type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (com.talronex.ui.widget.CircleColorView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.shimmerView = (com.talronex.ui.widget.shimmer.ShimmerFrameLayout) bindings[0];
        // The tag is cleared once the root view is captured.
        this.shimmerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any pending data-bound expressions.  This can be called
     * prior to forcing a thread to execute pending data bindings in order
     * to ensure that the pending updates have correctly been reflected in
     * the View hierarchy.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0 is the only flag, so 1 marks everything as needing a rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns {@code true} if this ViewDataBinding may have pending updates
     * that must be executed before this ViewDataBinding is in synch with
     * the current data.  This is not guaranteed to be {@code true} when a variable is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Called when the field is bound
     * @param localFieldId the local id index to
     * @param object the bind object
     * @param fieldId the field id
	 *
     * @return true if notified, false otherwise
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply. Clearing the flags is all that makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
