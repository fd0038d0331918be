/*
 * Binds a camera fragment's layout to one variable, the fragment, whose image-click command is
 * attached to imageView as its click handler. setFragment sets bit 0x1 of mDirtyFlags and
 * invalidateAll sets 0x2, and each then requests a rebind. executeBindings copies and clears the
 * flags under the lock and reapplies the command when either bit is set. The constructor calls
 * invalidateAll, so the first pass runs even before a fragment is assigned and binds a null
 * command.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public class CameraFragmentBinding extends FragmentCameraBinding {

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views that have ids but no expressions get fixed slots in the four-slot array that
        // mapBindings fills: previewView at 2 and controlLayout at 3, after the root at 0 and
        // imageView at 1.
        sViewsWithIds.put(R.id.previewView, 2);
        sViewsWithIds.put(R.id.controlLayout, 3);
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true from the start; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CameraFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setFragment call that arrives during the
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.ui.page.photo.CameraFragment fragment = mFragment;
        com.vector.databinding.onBind.BindingCommand fragmentOnImageClick = null;

        // 0x3 is the fragment bit or the full bit; with no fragment the command stays null and is
        // still passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                // read fragment.onImageClick
                fragmentOnImageClick = fragment.getOnImageClick();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClickCommand(this.imageView, fragmentOnImageClick);
        }
    }

    @Override
    public  boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        switch(variableId) {
            // Only id 16 is accepted; any other id returns false so the caller knows this binding
            // has no such variable.
            case (16) : {
                this.setFragment(com.talronex.ui.page.photo.CameraFragment.class.cast(variable));

                return true;
            }
        }
        return false;
    }


    @Override
    public void setFragment(@androidx.annotation.Nullable com.talronex.ui.page.photo.CameraFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0b1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    private CameraFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
