/*
 * Holds typed references to the splash screen's views: root, ad container, logo, poster view and
 * image, and countdown text. The layout has no binding expressions, so the views are found only
 * through the id table and handed to the base class, and executeBindings just clears the dirty
 * flag. No variable or observed field exists, so nothing ever triggers a rebind beyond
 * invalidateAll.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.widget.CountDownTextView;
import com.vector.network.image.NImageView;

public class SplashAdBinding extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold the views found by id; slot 0 holds the root view.
        SplashAdBinding.viewsWithIds.put(R.id.root, 1);
        SplashAdBinding.viewsWithIds.put(R.id.adContainer, 2);
        SplashAdBinding.viewsWithIds.put(R.id.logo, 3);
        SplashAdBinding.viewsWithIds.put(R.id.posterView, 4);
        SplashAdBinding.viewsWithIds.put(R.id.posterIv, 5);
        SplashAdBinding.viewsWithIds.put(R.id.countDownTv, 6);
    }

    public SplashAdBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Seven slots: the root plus the six ids listed above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, SplashAdBinding.includedLayouts, SplashAdBinding.viewsWithIds));
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is registered for observation, so every field change is ignored.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push to views, so a bind only clears the pending flag that
            // invalidateAll set.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any id while storing nothing.
        return true;
    }

    private SplashAdBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Passes the id-mapped views to the base class in the order its constructor takes them.
        super(dataBindingComponent, view, 0, (FrameLayout) array[2], (CountDownTextView) array[6], (ConstraintLayout) array[3], (NImageView) array[5], (FrameLayout) array[4], (LinearLayout) array[1]);
        dirtyFlags = -1L;
        rootLayout = (FrameLayout) array[0];
        rootLayout.setTag(null);
        this.setRootTag(view);
        // Sets bit 1 and schedules one bind, which only clears the flag again.
        this.invalidateAll();
    }
}
