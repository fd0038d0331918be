/*
 * Binds the capture screen layout, collecting four views in the constructor and attaching the
 * bound activity's click command to the image view. setActivity and setVariable mark a dirty bit
 * and request a rebind. executeBindings reads and clears the bits under the instance lock and
 * applies the command when either bit is set. With no observable fields, a rebind follows only a
 * variable change or invalidateAll.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.camera.CaptureActivity;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.yalantis.ucrop.view.MOverlayView;

public class ActivityCaptureBindingImpl extends CaptureActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the preview and overlay views are looked up by id, landing in slots 2 and 3 of the
        // four-slot array that mapBindings fills; slot 0 is the root and slot 1, with no id entry
        // here, holds the image view.
        sViewsWithIds.put(R.id.previewView, 2);
        sViewsWithIds.put(R.id.overlayView, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 1 marks a new activity and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces this all-ones start value with 2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
            sViewsWithIds));
    }

    private ActivityCaptureBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0, (MOverlayView) bindings[3], (PreviewView) bindings[2],
            (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags after mapping removes the binding markers from the root and the image
        // view.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True while any dirty bit is set, so it reports true from construction until the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Always false, since the binding tracks no observable local fields.
     */
    @Override
    public boolean onFieldChange(int fieldId, Object variable, int bindingComponentDirtyFlag) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset happen under the lock, so a setActivity arriving mid-pass sets a
        // fresh bit for the next pass instead of being lost. Example: flags are 2 after
        // construction and setActivity makes them 3; 3 & 3 is non-zero, so the command is read and
        // bound.
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CaptureActivity activity = this.activity;
        BindingCommand clickCommand = null;
        // If activity is null, clickCommand stays null and that null is still passed to the
        // adapter.
        if ((mDirtyFlags & 3L) != 0) {
            if (activity != null) {
                clickCommand = activity.getClickCommand();
            }
        }
        if ((mDirtyFlags & 3L) != 0) {
            ViewBindingAdapters.onClickCommand(this.imageView, clickCommand);
        }
    }

    @Override
    public void setActivity(@Nullable CaptureActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the only variable id accepted; any other id leaves state unchanged and returns
        // false.
        if (16 == variableId) {
            setActivity((CaptureActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
