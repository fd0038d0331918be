/*
 * Binds the image preview layout's views into the fields of ImagePreviewBinding and holds the
 * activity variable, but updates no views: executeBindings only clears the dirty flags. The public
 * constructor has mapBindings collect eight views, the root plus the seven IDs in viewIdMap. The
 * private constructor passes them to the superclass and schedules a first rebind.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.page.preview.ImagePreviewActivity;
import com.talronex.ui.widget.imagepreview.wight.BezierBannerView;
import com.talronex.ui.widget.imagepreview.wight.PhotoViewPager;
import com.vector.network.image.NImageView;

public class ActivityImagePreviewBinding extends ImagePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each value is the view's slot in the bindings array. Slot 0 is the root, so these IDs
        // fill slots 1 to 7, which is why 8 is passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.talronex.R.id.viewPager, 1);
        viewIdMap.put(com.talronex.R.id.ltAddDot, 2);
        viewIdMap.put(com.talronex.R.id.bezierBannerView, 3);
        viewIdMap.put(com.talronex.R.id.cl, 4);
        viewIdMap.put(com.talronex.R.id.tvTip, 5);
        viewIdMap.put(com.talronex.R.id.avatarIv, 6);
        viewIdMap.put(com.talronex.R.id.tvName, 7);
    }

    /**
     * -1 sets every bit, so the binding reports pending work even before the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityImagePreviewBinding(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View rootView) {
        this(bindingComponent, rootView,
                mapBindings(bindingComponent, rootView, 8, includedLayouts, viewIdMap));
    }

    @Override
    public void setActivity(@Nullable ImagePreviewActivity activity) {
        // Stores the activity without setting a flag or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mActivity = activity;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
            // flags to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // 16 is the activity's variable ID. Any other ID is left unset and false is returned.
        if (16 == variableId) {
            setActivity((ImagePreviewActivity) variable);
            variableSet = true;
        }
        return variableSet;
    }

    private ActivityImagePreviewBinding(final DataBindingComponent bindingComponent,
            @NonNull final View root, Object[] bindings) {
        // Slot indices follow viewIdMap: 6 avatarIv, 3 bezierBannerView, 4 cl, 2 ltAddDot, 7
        // tvName, 5 tvTip, 1 viewPager. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (NImageView) bindings[6], (BezierBannerView) bindings[3], (ConstraintLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[5], (PhotoViewPager) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view after the root layout's own tag has
        // been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, because the superclass was given 0 fields, so no change is
        // ever reported.
        return false;
    }
}
